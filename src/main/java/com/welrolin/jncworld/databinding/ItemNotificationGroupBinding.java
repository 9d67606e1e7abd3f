/*
 * Exposes the six views of the item_notification_group layout: a container, title and number
 * layouts, two text views and a RecyclerView. The short inflate and bind overloads supply
 * DataBindingUtil's default component and call their deprecated counterparts. Those pass
 * R.layout.item_notification_group to inflateInternal or ViewDataBinding's bind and cast the
 * result to this type. The protected constructor assigns every final field once, so a subclass
 * must locate the views before calling it.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

public abstract class ItemNotificationGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemNotificationGroupContainerLayout;

  @NonNull
  public final LinearLayout itemNotificationGroupNumberLayout;

  /**
   * Only the handle is stored; the list's adapter is not set here.
   */
  @NonNull
  public final RecyclerView itemNotificationGroupRecyclerView;

  @NonNull
  public final LinearLayout itemNotificationGroupTitleLayout;

  /**
   * The title text and the number text are both AppCompatTextView, so the field names are the only
   * thing telling them apart.
   */
  @NonNull
  public final AppCompatTextView itemNotificationGroupTitleNumberTextView;

  @NonNull
  public final AppCompatTextView itemNotificationGroupTitleTextView;

  /**
   * Three LinearLayouts and two AppCompatTextViews share types, so a wrong argument order compiles
   * and silently binds the wrong view.
   */
  protected ItemNotificationGroupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout itemNotificationGroupContainerLayout,
      LinearLayout itemNotificationGroupNumberLayout,
      RecyclerView itemNotificationGroupRecyclerView,
      LinearLayout itemNotificationGroupTitleLayout,
      AppCompatTextView itemNotificationGroupTitleNumberTextView,
      AppCompatTextView itemNotificationGroupTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationGroupContainerLayout = itemNotificationGroupContainerLayout;
    this.itemNotificationGroupNumberLayout = itemNotificationGroupNumberLayout;
    this.itemNotificationGroupRecyclerView = itemNotificationGroupRecyclerView;
    this.itemNotificationGroupTitleLayout = itemNotificationGroupTitleLayout;
    this.itemNotificationGroupTitleNumberTextView = itemNotificationGroupTitleNumberTextView;
    this.itemNotificationGroupTitleTextView = itemNotificationGroupTitleTextView;
  }

  @NonNull
  public static ItemNotificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNotificationGroupBinding>inflateInternal(inflater, R.layout.item_notification_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, returning a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<ItemNotificationGroupBinding>inflateInternal(inflater, R.layout.item_notification_group, null, false, component);
  }

  @NonNull
  public static ItemNotificationGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_notification_group instead of inflating one.
    return (ItemNotificationGroupBinding)bind(component, view, R.layout.item_notification_group);
  }
}

/*
 * Abstract base for the notifications screen. It holds the container, the list, the navigation bar
 * and the title as public final fields, and also holds the binding of an included layout. The
 * static inflate overloads all resolve R.layout.fragment_notifications through
 * ViewDataBinding.inflateInternal, and bind attaches to an already inflated view. Only the
 * protected constructor assigns the fields, so their values come from whichever subclass is
 * created.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

/**
 * Holds the views of fragment_notifications that have ids. notificationNoResult is the binding of
 * the included view_no_result_found layout, not a view.
 */
public abstract class FragmentNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationContainerLayout;

  @NonNull
  public final RecyclerView notificationGroupRecyclerView;

  @NonNull
  public final RelativeLayout notificationNavigationLayout;

  /**
   * Binding of the included layout. Its views are reached through this object.
   */
  @NonNull
  public final ViewNoResultFoundBinding notificationNoResult;

  @NonNull
  public final AppCompatTextView notificationTitleTextView;

  protected FragmentNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout notificationContainerLayout, RecyclerView notificationGroupRecyclerView,
      RelativeLayout notificationNavigationLayout, ViewNoResultFoundBinding notificationNoResult,
      AppCompatTextView notificationTitleTextView) {
    // Runs first, so the base class is in place before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationContainerLayout = notificationContainerLayout;
    this.notificationGroupRecyclerView = notificationGroupRecyclerView;
    this.notificationNavigationLayout = notificationNavigationLayout;
    // Stored as given. Invalidation or lifecycle forwarding to it, if any, is up to the subclass.
    this.notificationNoResult = notificationNoResult;
    this.notificationTitleTextView = notificationTitleTextView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    // With true, inflation adds it to root.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent has
    // been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_ attributes are not applied and the view is
    // returned unattached.
    return ViewDataBinding.<FragmentNotificationsBinding>inflateInternal(inflater, R.layout.fragment_notifications, null, false, component);
  }

  public static FragmentNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_notifications, the layout id passed to the base
    // bind.
    return (FragmentNotificationsBinding)bind(component, view, R.layout.fragment_notifications);
  }
}

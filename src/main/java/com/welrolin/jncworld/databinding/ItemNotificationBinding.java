/*
 * Gives typed access to the seven id'd views of one item_notification row and the static ways to
 * obtain a binding for it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.item_notification. The constructor stores the views a concrete subclass hands it, in
 * declared field order.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the views of one item_notification row. The container is the root view.
 */
public abstract class ItemNotificationBinding extends ViewDataBinding {
  /**
   * The seven fields are final and set once in the constructor. Code that shows a new notification
   * updates these views rather than replacing them.
   */
  @NonNull
  public final LinearLayout itemNotificationContainerLayout;

  @NonNull
  public final AppCompatTextView itemNotificationDateTextView;

  @NonNull
  public final AppCompatTextView itemNotificationDescriptionTextView;

  @NonNull
  public final AppCompatImageView itemNotificationMarkImageView;

  @NonNull
  public final AppCompatImageView itemNotificationProfileImageView;

  @NonNull
  public final LinearLayout itemNotificationTextLayout;

  @NonNull
  public final AppCompatTextView itemNotificationTitleTextView;

  /**
   * Argument order matches the field order. Four of the views are AppCompatTextView or
   * AppCompatImageView pairs, so an argument swap among them compiles but misplaces the views.
   */
  protected ItemNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemNotificationContainerLayout, AppCompatTextView itemNotificationDateTextView,
      AppCompatTextView itemNotificationDescriptionTextView,
      AppCompatImageView itemNotificationMarkImageView,
      AppCompatImageView itemNotificationProfileImageView, LinearLayout itemNotificationTextLayout,
      AppCompatTextView itemNotificationTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemNotificationContainerLayout = itemNotificationContainerLayout;
    this.itemNotificationDateTextView = itemNotificationDateTextView;
    this.itemNotificationDescriptionTextView = itemNotificationDescriptionTextView;
    this.itemNotificationMarkImageView = itemNotificationMarkImageView;
    this.itemNotificationProfileImageView = itemNotificationProfileImageView;
    this.itemNotificationTextLayout = itemNotificationTextLayout;
    this.itemNotificationTitleTextView = itemNotificationTitleTextView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification under root. root may be null, in which case attachToRoot has no
    // parent to attach to.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the caller must add the view to a container and give it layout
    // parameters.
    return ViewDataBinding.<ItemNotificationBinding>inflateInternal(inflater, R.layout.item_notification, null, false, component);
  }

  public static ItemNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_notification for the cast to hold. Repeat calls on the same
    // view can return the binding already stored on its root.
    return (ItemNotificationBinding)bind(component, view, R.layout.item_notification);
  }
}

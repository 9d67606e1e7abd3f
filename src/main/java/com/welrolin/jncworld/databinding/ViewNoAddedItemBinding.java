/*
 * Binds the view_no_added_item layout to typed fields for a description text view, an image view
 * and a LinearLayout. Inflation goes through ViewDataBinding.inflateInternal and wrapping an
 * existing view goes through ViewDataBinding.bind, each keyed by R.layout.view_no_added_item.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms.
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

@SuppressWarnings("WeakerAccess")
public abstract class ViewNoAddedItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noResultDescriptionTextView;

  @NonNull
  public final AppCompatImageView noResultImageView;

  @NonNull
  public final LinearLayout noResultLayout;

  /**
   * The base constructor receives the component, root and local field count, and the three child
   * views are then fixed in final fields.
   */
  protected ViewNoAddedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noResultDescriptionTextView, AppCompatImageView noResultImageView,
      LinearLayout noResultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultDescriptionTextView = noResultDescriptionTextView;
    this.noResultImageView = noResultImageView;
    this.noResultLayout = noResultLayout;
  }

  @NonNull
  public static ViewNoAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; if attachToRoot is true, the inflated view is added to
    // root, otherwise root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNoAddedItemBinding)ViewDataBinding.<ViewNoAddedItemBinding>inflateInternal(inflater, R.layout.view_no_added_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoAddedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, giving a detached root with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoAddedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewNoAddedItemBinding)ViewDataBinding.<ViewNoAddedItemBinding>inflateInternal(inflater, R.layout.view_no_added_item, null, false, component);
  }

  public static ViewNoAddedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoAddedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, passing the view_no_added_item layout id along.
    return (ViewNoAddedItemBinding)bind(component, view, R.layout.view_no_added_item);
  }
}

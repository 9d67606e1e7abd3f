/*
 * Holds typed references to the views of the item_sub_category layout: a RelativeLayout container,
 * a text view, an arrow image and a divider. Callers obtain an instance only through the static
 * inflate or bind methods. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the deprecated overload, which names
 * R.layout.item_sub_category when calling ViewDataBinding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSubCategoryArrowImageView;

  @NonNull
  public final RelativeLayout itemSubCategoryContainerLayout;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available on the divider
   * without a cast.
   */
  @NonNull
  public final View itemSubCategoryDividerView;

  @NonNull
  public final AppCompatTextView itemSubCategoryTextView;

  /**
   * Each argument has a distinct type, so an out-of-order call fails to compile rather than
   * binding the wrong view.
   */
  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSubCategoryArrowImageView,
      RelativeLayout itemSubCategoryContainerLayout, View itemSubCategoryDividerView,
      AppCompatTextView itemSubCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubCategoryArrowImageView = itemSubCategoryArrowImageView;
    this.itemSubCategoryContainerLayout = itemSubCategoryContainerLayout;
    this.itemSubCategoryDividerView = itemSubCategoryDividerView;
    this.itemSubCategoryTextView = itemSubCategoryTextView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument makes the result an ItemSubCategoryBinding directly, with no cast.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add binding.getRoot() to a
    // container.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold item_sub_category, or the cast to this type fails.
    return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
  }
}

/*
 * Gives typed access to the views of the item_sub_sub_category layout: a check image, a container
 * layout, a divider and a text view. Every static factory ends in one of two ViewDataBinding
 * calls, both keyed by R.layout.item_sub_sub_category: inflateInternal builds a new view tree, and
 * bind wraps a view that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the deprecated component-taking forms do the actual
 * work.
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

@SuppressWarnings("WeakerAccess")
public abstract class ItemSubSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemSubSubCategoryCheckImageView;

  @NonNull
  public final RelativeLayout itemSubSubCategoryContainerLayout;

  @NonNull
  public final View itemSubSubCategoryDividerView;

  @NonNull
  public final AppCompatTextView itemSubSubCategoryTextView;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then stores
   * each child view in a final field so it is looked up once per binding.
   */
  protected ItemSubSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemSubSubCategoryCheckImageView,
      RelativeLayout itemSubSubCategoryContainerLayout, View itemSubSubCategoryDividerView,
      AppCompatTextView itemSubSubCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubSubCategoryCheckImageView = itemSubSubCategoryCheckImageView;
    this.itemSubSubCategoryContainerLayout = itemSubSubCategoryContainerLayout;
    this.itemSubSubCategoryDividerView = itemSubSubCategoryDividerView;
    this.itemSubSubCategoryTextView = itemSubSubCategoryTextView;
  }

  @NonNull
  public static ItemSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself; with true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSubSubCategoryBinding)ViewDataBinding.<ItemSubSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout parameters from a container until
    // something adds it to one.
    return (ItemSubSubCategoryBinding)ViewDataBinding.<ItemSubSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_sub_category, null, false, component);
  }

  public static ItemSubSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of building a new one, passing the layout id so a
    // binding for item_sub_sub_category comes back.
    return (ItemSubSubCategoryBinding)bind(component, view, R.layout.item_sub_sub_category);
  }
}

/*
 * Abstract binding for the item_categories_ghost layout. It exposes the same four view fields as
 * the categories item binding, under the same names. Subclasses pass in views that are already
 * resolved. The static inflate and bind methods load or attach to that layout, falling back to the
 * default component when none is given.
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

public abstract class ItemCategoriesGhostBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout marketplaceCategoryInnerLayout;

  @NonNull
  public final LinearLayout marketplaceCategoryLayout;

  @NonNull
  public final RecyclerView marketplaceCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceCategoryTextView;

  /**
   * Fields are final and set once here, so each binding refers to exactly one set of views for its
   * whole life.
   */
  protected ItemCategoriesGhostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout marketplaceCategoryInnerLayout,
      LinearLayout marketplaceCategoryLayout, RecyclerView marketplaceCategoryRecyclerView,
      AppCompatTextView marketplaceCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketplaceCategoryInnerLayout = marketplaceCategoryInnerLayout;
    this.marketplaceCategoryLayout = marketplaceCategoryLayout;
    this.marketplaceCategoryRecyclerView = marketplaceCategoryRecyclerView;
    this.marketplaceCategoryTextView = marketplaceCategoryTextView;
  }

  @NonNull
  public static ItemCategoriesGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated; attachToRoot decides whether the result
    // joins root.
    return ViewDataBinding.<ItemCategoriesGhostBinding>inflateInternal(inflater, R.layout.item_categories_ghost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns an unattached view hierarchy wrapped in a binding.
    return ViewDataBinding.<ItemCategoriesGhostBinding>inflateInternal(inflater, R.layout.item_categories_ghost, null, false, component);
  }

  public static ItemCategoriesGhostBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoriesGhostBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_categories_ghost; the returned binding is cast to this class.
    return (ItemCategoriesGhostBinding)bind(component, view, R.layout.item_categories_ghost);
  }
}

/*
 * Abstract binding for the item_categories layout that holds references to four of its views.
 * Subclasses resolve those views from the inflated tree and pass them into the constructor. The
 * static factories either inflate the layout or bind a view that is already inflated. Overloads
 * that take no component pass DataBindingUtil's default component, and every path ends in
 * ViewDataBinding.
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

public abstract class ItemCategoriesBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout marketplaceCategoryInnerLayout;

  @NonNull
  public final LinearLayout marketplaceCategoryLayout;

  @NonNull
  public final RecyclerView marketplaceCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceCategoryTextView;

  /**
   * The views arrive already resolved; _localFieldCount tells the base class how many observable
   * fields the subclass will track.
   */
  protected ItemCategoriesBinding(Object _bindingComponent, View _root,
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
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false inflate the layout detached, with no parent to size it against.
    return ViewDataBinding.<ItemCategoriesBinding>inflateInternal(inflater, R.layout.item_categories, null, false, component);
  }

  public static ItemCategoriesBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_categories layout; the base result is cast to
    // this type.
    return (ItemCategoriesBinding)bind(component, view, R.layout.item_categories);
  }
}

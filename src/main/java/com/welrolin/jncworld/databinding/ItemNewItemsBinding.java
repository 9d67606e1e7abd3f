/*
 * Exposes the views of the item_new_items layout, including a RecyclerView, through final fields
 * set by a protected constructor. Each short inflate or bind overload adds DataBindingUtil's
 * default component and calls its deprecated twin. That twin passes R.layout.item_new_items to
 * inflateInternal or ViewDataBinding's bind and casts the result to this type. Nothing here sets
 * an adapter or layout manager on the list.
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

public abstract class ItemNewItemsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout marketplaceNewItemsInnerLayout;

  @NonNull
  public final LinearLayout marketplaceNewItemsLayout;

  /**
   * Only the handle is stored; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView marketplaceNewItemsRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceNewItemsTextView;

  /**
   * Inner and outer layouts are both LinearLayout, so the argument order, inner first, is not
   * checked by the compiler.
   */
  protected ItemNewItemsBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout marketplaceNewItemsInnerLayout,
      LinearLayout marketplaceNewItemsLayout, RecyclerView marketplaceNewItemsRecyclerView,
      AppCompatTextView marketplaceNewItemsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketplaceNewItemsInnerLayout = marketplaceNewItemsInnerLayout;
    this.marketplaceNewItemsLayout = marketplaceNewItemsLayout;
    this.marketplaceNewItemsRecyclerView = marketplaceNewItemsRecyclerView;
    this.marketplaceNewItemsTextView = marketplaceNewItemsTextView;
  }

  @NonNull
  public static ItemNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; with attachToRoot true the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewItemsBinding>inflateInternal(inflater, R.layout.item_new_items, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give the view no parent layout parameters.
    return ViewDataBinding.<ItemNewItemsBinding>inflateInternal(inflater, R.layout.item_new_items, null, false, component);
  }

  @NonNull
  public static ItemNewItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_new_items rather than inflating a new one.
    return (ItemNewItemsBinding)bind(component, view, R.layout.item_new_items);
  }
}

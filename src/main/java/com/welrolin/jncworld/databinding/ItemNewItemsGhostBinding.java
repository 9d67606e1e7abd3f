/*
 * Exposes the views of the item_new_items_ghost layout with the same field names and types as
 * ItemNewItemsBinding, though the two classes are unrelated types. The short inflate and bind
 * overloads add DataBindingUtil's default component and defer to the deprecated versions. Those
 * pass R.layout.item_new_items_ghost to inflateInternal or ViewDataBinding's bind and cast the
 * result. The protected constructor assigns the four final fields once.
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

public abstract class ItemNewItemsGhostBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout marketplaceNewItemsInnerLayout;

  @NonNull
  public final LinearLayout marketplaceNewItemsLayout;

  /**
   * Only the handle is kept; nothing here gives it an adapter.
   */
  @NonNull
  public final RecyclerView marketplaceNewItemsRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceNewItemsTextView;

  /**
   * Keep the order inner layout, outer layout, list, text view; the two LinearLayout arguments can
   * be swapped without a compile error.
   */
  protected ItemNewItemsGhostBinding(@NonNull Object _bindingComponent, @NonNull View _root,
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
  public static ItemNewItemsGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the inflated view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewItemsGhostBinding>inflateInternal(inflater, R.layout.item_new_items_ghost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewItemsGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no parent layout parameters.
    return ViewDataBinding.<ItemNewItemsGhostBinding>inflateInternal(inflater, R.layout.item_new_items_ghost, null, false, component);
  }

  @NonNull
  public static ItemNewItemsGhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewItemsGhostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_new_items_ghost and casts the binding to this type.
    return (ItemNewItemsGhostBinding)bind(component, view, R.layout.item_new_items_ghost);
  }
}

/*
 * Holds the four views of the item_marketplace_title layout, one of them a plain View separator,
 * and provides inflate and bind factories for it. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those give
 * R.layout.item_marketplace_title to inflateInternal or to ViewDataBinding's bind, and the result
 * is cast to this type. The protected constructor assigns each view field once.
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

import com.welrolin.jncworld.R;

public abstract class ItemMarketplaceTitleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout marketplaceAllItemsInnerLayout;

  @NonNull
  public final LinearLayout marketplaceAllItemsLayout;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View marketplaceAllItemsSeparator;

  @NonNull
  public final AppCompatTextView marketplaceAllItemsTextView;

  /**
   * The order is inner layout, outer layout, separator, then text view. Both layouts are
   * LinearLayout, so swapping them still compiles.
   */
  protected ItemMarketplaceTitleBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout marketplaceAllItemsInnerLayout,
      LinearLayout marketplaceAllItemsLayout, View marketplaceAllItemsSeparator,
      AppCompatTextView marketplaceAllItemsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketplaceAllItemsInnerLayout = marketplaceAllItemsInnerLayout;
    this.marketplaceAllItemsLayout = marketplaceAllItemsLayout;
    this.marketplaceAllItemsSeparator = marketplaceAllItemsSeparator;
    this.marketplaceAllItemsTextView = marketplaceAllItemsTextView;
  }

  @NonNull
  public static ItemMarketplaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketplaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarketplaceTitleBinding>inflateInternal(inflater, R.layout.item_marketplace_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketplaceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketplaceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean no parent layout parameters and no attachment.
    return ViewDataBinding.<ItemMarketplaceTitleBinding>inflateInternal(inflater, R.layout.item_marketplace_title, null, false, component);
  }

  @NonNull
  public static ItemMarketplaceTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMarketplaceTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_marketplace_title and casts the binding to this
    // type.
    return (ItemMarketplaceTitleBinding)bind(component, view, R.layout.item_marketplace_title);
  }
}

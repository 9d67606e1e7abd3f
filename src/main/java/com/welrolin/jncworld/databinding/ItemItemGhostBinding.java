/*
 * Declares the typed view handles for the item_item_ghost layout and the static factories that
 * produce them. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which hand R.layout.item_item_ghost to
 * inflateInternal. bind goes through ViewDataBinding's bind with the same layout id, so an
 * existing view tree is wrapped instead of inflated. The constructor is protected and assigns the
 * eight final view fields once, so a subclass must locate the views and pass them in.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemItemGhostBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton itemItemBookmarkImageButton;

  /**
   * ItemItemGhostBindingImpl fills this from slot 0 of its bindings array, the slot no view id
   * maps to.
   */
  @NonNull
  public final RelativeLayout itemItemContainerLayout;

  @NonNull
  public final AppCompatImageView itemItemImageView;

  @NonNull
  public final LinearLayout itemItemLocationLayout;

  @NonNull
  public final RelativeLayout itemItemNameLayout;

  @NonNull
  public final AppCompatTextView itemItemNameTextView;

  @NonNull
  public final LinearLayout itemItemPriceLayout;

  @NonNull
  public final LinearLayout itemItemSizeLayout;

  /**
   * _localFieldCount goes straight to ViewDataBinding; ItemItemGhostBindingImpl passes 0. Callers
   * must keep this parameter order: the two RelativeLayouts and the three LinearLayouts could be
   * swapped without a type error.
   */
  protected ItemItemGhostBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AppCompatImageButton itemItemBookmarkImageButton,
      RelativeLayout itemItemContainerLayout, AppCompatImageView itemItemImageView,
      LinearLayout itemItemLocationLayout, RelativeLayout itemItemNameLayout,
      AppCompatTextView itemItemNameTextView, LinearLayout itemItemPriceLayout,
      LinearLayout itemItemSizeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemItemBookmarkImageButton = itemItemBookmarkImageButton;
    this.itemItemContainerLayout = itemItemContainerLayout;
    this.itemItemImageView = itemItemImageView;
    this.itemItemLocationLayout = itemItemLocationLayout;
    this.itemItemNameLayout = itemItemNameLayout;
    this.itemItemNameTextView = itemItemNameTextView;
    this.itemItemPriceLayout = itemItemPriceLayout;
    this.itemItemSizeLayout = itemItemSizeLayout;
  }

  @NonNull
  public static ItemItemGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so results match the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemItemGhostBinding>inflateInternal(inflater, R.layout.item_item_ghost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemGhostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is left detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemItemGhostBinding>inflateInternal(inflater, R.layout.item_item_ghost, null, false, component);
  }

  @NonNull
  public static ItemItemGhostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemItemGhostBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates or returns the binding for a view already inflated from item_item_ghost, cast to
    // this type.
    return (ItemItemGhostBinding)bind(component, view, R.layout.item_item_ghost);
  }
}

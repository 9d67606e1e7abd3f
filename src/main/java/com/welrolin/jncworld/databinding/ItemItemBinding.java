/*
 * Gives typed access to the sixteen id'd views of the item_item layout, along with the static ways
 * to get a binding: inflate the layout fresh, or bind a view already inflated from it. Each
 * inflate and bind overload without a component argument passes the library's default component to
 * its deprecated twin. That twin calls ViewDataBinding with R.layout.item_item. The constructor
 * fills the fields once, from views that a concrete subclass has found in the inflated tree.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the views of item_item that have ids. The container is the root view.
 */
public abstract class ItemItemBinding extends ViewDataBinding {
  /**
   * All sixteen fields are final and assigned only in the constructor, so a binding points at the
   * same views for its whole life.
   */
  @NonNull
  public final AppCompatImageButton itemItemBookmarkImageButton;

  @NonNull
  public final AppCompatButton itemItemCheckoutButton;

  @NonNull
  public final RelativeLayout itemItemContainerLayout;

  @NonNull
  public final AppCompatImageView itemItemImageView;

  @NonNull
  public final AppCompatImageView itemItemLocationImageView;

  @NonNull
  public final LinearLayout itemItemLocationLayout;

  @NonNull
  public final AppCompatTextView itemItemLocationTextView;

  @NonNull
  public final AppCompatImageView itemItemMarkImageView;

  @NonNull
  public final RelativeLayout itemItemNameLayout;

  @NonNull
  public final AppCompatTextView itemItemNameTextView;

  @NonNull
  public final LinearLayout itemItemPriceLayout;

  @NonNull
  public final AppCompatTextView itemItemPriceTextView;

  @NonNull
  public final AppCompatButton itemItemReviewButton;

  @NonNull
  public final LinearLayout itemItemSizeLayout;

  @NonNull
  public final AppCompatTextView itemItemSizeTextView;

  @NonNull
  public final AppCompatTextView itemItemSizeTitleTextView;

  /**
   * Takes the views in field declaration order. Swapping two arguments of the same type, such as
   * two AppCompatTextView views, still compiles but wires the wrong view to the field.
   */
  protected ItemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton itemItemBookmarkImageButton, AppCompatButton itemItemCheckoutButton,
      RelativeLayout itemItemContainerLayout, AppCompatImageView itemItemImageView,
      AppCompatImageView itemItemLocationImageView, LinearLayout itemItemLocationLayout,
      AppCompatTextView itemItemLocationTextView, AppCompatImageView itemItemMarkImageView,
      RelativeLayout itemItemNameLayout, AppCompatTextView itemItemNameTextView,
      LinearLayout itemItemPriceLayout, AppCompatTextView itemItemPriceTextView,
      AppCompatButton itemItemReviewButton, LinearLayout itemItemSizeLayout,
      AppCompatTextView itemItemSizeTextView, AppCompatTextView itemItemSizeTitleTextView) {
    // _localFieldCount tells the base class how many observable slots to reserve. The views are
    // stored only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemItemBookmarkImageButton = itemItemBookmarkImageButton;
    this.itemItemCheckoutButton = itemItemCheckoutButton;
    this.itemItemContainerLayout = itemItemContainerLayout;
    this.itemItemImageView = itemItemImageView;
    this.itemItemLocationImageView = itemItemLocationImageView;
    this.itemItemLocationLayout = itemItemLocationLayout;
    this.itemItemLocationTextView = itemItemLocationTextView;
    this.itemItemMarkImageView = itemItemMarkImageView;
    this.itemItemNameLayout = itemItemNameLayout;
    this.itemItemNameTextView = itemItemNameTextView;
    this.itemItemPriceLayout = itemItemPriceLayout;
    this.itemItemPriceTextView = itemItemPriceTextView;
    this.itemItemReviewButton = itemItemReviewButton;
    this.itemItemSizeLayout = itemItemSizeLayout;
    this.itemItemSizeTextView = itemItemSizeTextView;
    this.itemItemSizeTitleTextView = itemItemSizeTitleTextView;
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component last set with DataBindingUtil.setDefaultComponent,
    // or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, a non-null root only
    // supplies layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ItemItemBinding>inflateInternal(inflater, R.layout.item_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root gets no layout parameters from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ItemItemBinding>inflateInternal(inflater, R.layout.item_item, null, false, component);
  }

  public static ItemItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view. The cast requires that the
    // view was inflated from item_item.
    return (ItemItemBinding)bind(component, view, R.layout.item_item);
  }
}

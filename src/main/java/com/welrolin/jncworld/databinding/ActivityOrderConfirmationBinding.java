/*
 * Exposes each view of the order confirmation layout as a public final field, filled once by a
 * protected constructor that a subclass calls with views it has already found. The static inflate
 * overloads all reach ViewDataBinding.inflateInternal with R.layout.activity_order_confirmation.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent(), and the overloads without a
 * parent inflate a detached view. The two bind methods wrap a view that already exists instead of
 * inflating one. No binding state or logic lives here beyond holding the view references.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Being abstract, it is never built directly; the static methods return an instance obtained
 * through ViewDataBinding and typed as this class.
 */
public abstract class ActivityOrderConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout checkoutPickUpDescriptionLayout;

  @NonNull
  public final AppCompatTextView checkoutPickUpDescriptionTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationAddressAddressTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationAddressCityTextView;

  @NonNull
  public final LinearLayout orderConfirmationAddressContainerLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationAddressNameTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationAddressPhoneTextView;

  @NonNull
  public final LinearLayout orderConfirmationBackToMarketplaceButton;

  @NonNull
  public final LinearLayout orderConfirmationBackToMarketplaceLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationBackToMarketplaceTextView;

  @NonNull
  public final AppCompatImageButton orderConfirmationCloseButton;

  @NonNull
  public final LinearLayout orderConfirmationEmailLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationEmailTextView;

  @NonNull
  public final AppCompatImageView orderConfirmationImageView;

  @NonNull
  public final RelativeLayout orderConfirmationItemContainerLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationItemCurrencyTextView;

  @NonNull
  public final AppCompatImageView orderConfirmationItemImageView;

  @NonNull
  public final LinearLayout orderConfirmationItemLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationItemNameTextView;

  @NonNull
  public final LinearLayout orderConfirmationItemPriceLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationItemPriceTextView;

  @NonNull
  public final LinearLayout orderConfirmationItemSizeLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationItemSizeTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationItemSizeTitleTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationItemTitleTextView;

  @NonNull
  public final RelativeLayout orderConfirmationNavigationLayout;

  @NonNull
  public final LinearLayout orderConfirmationScrollContainerLayout;

  @NonNull
  public final NestedScrollView orderConfirmationScrollView;

  @NonNull
  public final AppCompatTextView orderConfirmationShippingCurrencyTextView;

  @NonNull
  public final RelativeLayout orderConfirmationShippingLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationShippingPriceTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationShippingTitleTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationThankYouDescriptionTextView;

  @NonNull
  public final LinearLayout orderConfirmationThankYouLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationThankYouTitleTextView;

  @NonNull
  public final LinearLayout orderConfirmationTimePlacedLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationTimePlacedTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationTimePlacedTitleTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationTitleTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationTotalCurrencyTextView;

  @NonNull
  public final RelativeLayout orderConfirmationTotalDividerLayout;

  @NonNull
  public final RelativeLayout orderConfirmationTotalLayout;

  @NonNull
  public final AppCompatTextView orderConfirmationTotalPriceTextView;

  @NonNull
  public final AppCompatTextView orderConfirmationTotaltitleTextView;

  /**
   * Takes one view per field, in the same order as the fields are declared. A caller must line up
   * each argument with its parameter: swapping two views of the same type, such as two
   * AppCompatTextViews, still compiles but points the fields at the wrong views. _bindingComponent
   * is an Object here and is handed on unchanged.
   */
  protected ActivityOrderConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout checkoutPickUpDescriptionLayout,
      AppCompatTextView checkoutPickUpDescriptionTextView,
      AppCompatTextView orderConfirmationAddressAddressTextView,
      AppCompatTextView orderConfirmationAddressCityTextView,
      LinearLayout orderConfirmationAddressContainerLayout,
      AppCompatTextView orderConfirmationAddressNameTextView,
      AppCompatTextView orderConfirmationAddressPhoneTextView,
      LinearLayout orderConfirmationBackToMarketplaceButton,
      LinearLayout orderConfirmationBackToMarketplaceLayout,
      AppCompatTextView orderConfirmationBackToMarketplaceTextView,
      AppCompatImageButton orderConfirmationCloseButton, LinearLayout orderConfirmationEmailLayout,
      AppCompatTextView orderConfirmationEmailTextView,
      AppCompatImageView orderConfirmationImageView,
      RelativeLayout orderConfirmationItemContainerLayout,
      AppCompatTextView orderConfirmationItemCurrencyTextView,
      AppCompatImageView orderConfirmationItemImageView, LinearLayout orderConfirmationItemLayout,
      AppCompatTextView orderConfirmationItemNameTextView,
      LinearLayout orderConfirmationItemPriceLayout,
      AppCompatTextView orderConfirmationItemPriceTextView,
      LinearLayout orderConfirmationItemSizeLayout,
      AppCompatTextView orderConfirmationItemSizeTextView,
      AppCompatTextView orderConfirmationItemSizeTitleTextView,
      AppCompatTextView orderConfirmationItemTitleTextView,
      RelativeLayout orderConfirmationNavigationLayout,
      LinearLayout orderConfirmationScrollContainerLayout,
      NestedScrollView orderConfirmationScrollView,
      AppCompatTextView orderConfirmationShippingCurrencyTextView,
      RelativeLayout orderConfirmationShippingLayout,
      AppCompatTextView orderConfirmationShippingPriceTextView,
      AppCompatTextView orderConfirmationShippingTitleTextView,
      AppCompatTextView orderConfirmationThankYouDescriptionTextView,
      LinearLayout orderConfirmationThankYouLayout,
      AppCompatTextView orderConfirmationThankYouTitleTextView,
      LinearLayout orderConfirmationTimePlacedLayout,
      AppCompatTextView orderConfirmationTimePlacedTextView,
      AppCompatTextView orderConfirmationTimePlacedTitleTextView,
      AppCompatTextView orderConfirmationTitleTextView,
      AppCompatTextView orderConfirmationTotalCurrencyTextView,
      RelativeLayout orderConfirmationTotalDividerLayout,
      RelativeLayout orderConfirmationTotalLayout,
      AppCompatTextView orderConfirmationTotalPriceTextView,
      AppCompatTextView orderConfirmationTotaltitleTextView) {
    // Java requires the ViewDataBinding part to be built first; it receives the component, the
    // root and the number of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain reference copies: nothing is looked up or checked, so each field is exactly
    // what the subclass passed, null included.
    this.checkoutPickUpDescriptionLayout = checkoutPickUpDescriptionLayout;
    this.checkoutPickUpDescriptionTextView = checkoutPickUpDescriptionTextView;
    this.orderConfirmationAddressAddressTextView = orderConfirmationAddressAddressTextView;
    this.orderConfirmationAddressCityTextView = orderConfirmationAddressCityTextView;
    this.orderConfirmationAddressContainerLayout = orderConfirmationAddressContainerLayout;
    this.orderConfirmationAddressNameTextView = orderConfirmationAddressNameTextView;
    this.orderConfirmationAddressPhoneTextView = orderConfirmationAddressPhoneTextView;
    this.orderConfirmationBackToMarketplaceButton = orderConfirmationBackToMarketplaceButton;
    this.orderConfirmationBackToMarketplaceLayout = orderConfirmationBackToMarketplaceLayout;
    this.orderConfirmationBackToMarketplaceTextView = orderConfirmationBackToMarketplaceTextView;
    this.orderConfirmationCloseButton = orderConfirmationCloseButton;
    this.orderConfirmationEmailLayout = orderConfirmationEmailLayout;
    this.orderConfirmationEmailTextView = orderConfirmationEmailTextView;
    this.orderConfirmationImageView = orderConfirmationImageView;
    this.orderConfirmationItemContainerLayout = orderConfirmationItemContainerLayout;
    this.orderConfirmationItemCurrencyTextView = orderConfirmationItemCurrencyTextView;
    this.orderConfirmationItemImageView = orderConfirmationItemImageView;
    this.orderConfirmationItemLayout = orderConfirmationItemLayout;
    this.orderConfirmationItemNameTextView = orderConfirmationItemNameTextView;
    this.orderConfirmationItemPriceLayout = orderConfirmationItemPriceLayout;
    this.orderConfirmationItemPriceTextView = orderConfirmationItemPriceTextView;
    this.orderConfirmationItemSizeLayout = orderConfirmationItemSizeLayout;
    this.orderConfirmationItemSizeTextView = orderConfirmationItemSizeTextView;
    this.orderConfirmationItemSizeTitleTextView = orderConfirmationItemSizeTitleTextView;
    this.orderConfirmationItemTitleTextView = orderConfirmationItemTitleTextView;
    this.orderConfirmationNavigationLayout = orderConfirmationNavigationLayout;
    this.orderConfirmationScrollContainerLayout = orderConfirmationScrollContainerLayout;
    this.orderConfirmationScrollView = orderConfirmationScrollView;
    this.orderConfirmationShippingCurrencyTextView = orderConfirmationShippingCurrencyTextView;
    this.orderConfirmationShippingLayout = orderConfirmationShippingLayout;
    this.orderConfirmationShippingPriceTextView = orderConfirmationShippingPriceTextView;
    this.orderConfirmationShippingTitleTextView = orderConfirmationShippingTitleTextView;
    this.orderConfirmationThankYouDescriptionTextView = orderConfirmationThankYouDescriptionTextView;
    this.orderConfirmationThankYouLayout = orderConfirmationThankYouLayout;
    this.orderConfirmationThankYouTitleTextView = orderConfirmationThankYouTitleTextView;
    this.orderConfirmationTimePlacedLayout = orderConfirmationTimePlacedLayout;
    this.orderConfirmationTimePlacedTextView = orderConfirmationTimePlacedTextView;
    this.orderConfirmationTimePlacedTitleTextView = orderConfirmationTimePlacedTitleTextView;
    this.orderConfirmationTitleTextView = orderConfirmationTitleTextView;
    this.orderConfirmationTotalCurrencyTextView = orderConfirmationTotalCurrencyTextView;
    this.orderConfirmationTotalDividerLayout = orderConfirmationTotalDividerLayout;
    this.orderConfirmationTotalLayout = orderConfirmationTotalLayout;
    this.orderConfirmationTotalPriceTextView = orderConfirmationTotalPriceTextView;
    this.orderConfirmationTotaltitleTextView = orderConfirmationTotaltitleTextView;
  }

  /**
   * Inflates the layout under an optional parent; as with LayoutInflater, root supplies layout
   * parameters and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null when none
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every parent-taking inflate ends here, with the component passed as an untyped Object.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_order_confirmation and returns its binding
    // already typed as this class, so no cast is needed at the call site.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, again with the default component.
   */
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false creates the view detached; with no parent, LayoutInflater does not
    // turn the root element's layout_ attributes into layout parameters.
    return ViewDataBinding.<ActivityOrderConfirmationBinding>inflateInternal(inflater, R.layout.activity_order_confirmation, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding find the binding for activity_order_confirmation; the
    // general method returns a ViewDataBinding, hence the cast.
    return (ActivityOrderConfirmationBinding)bind(component, view, R.layout.activity_order_confirmation);
  }
}

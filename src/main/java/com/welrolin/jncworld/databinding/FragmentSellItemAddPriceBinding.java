/*
 * Holds direct references to every view with an id in the sell-item "add price" layout, so screen
 * code can reach them without looking each one up. The views include the app bar, the price and
 * shipping-cost inputs with their error and currency labels, the VAT and total rows, the shipping
 * and pick-up check boxes, and the back and next buttons. The static inflate overloads create the
 * layout R.layout.fragment_sell_item_add_price through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view hierarchy that has already been inflated. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * accept an Object component. FragmentSellItemAddPriceBindingImpl supplies the views to the
 * protected constructor.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrolin.jncworld.R;

/**
 * The class is abstract and its constructor is protected, so callers get an instance only from
 * inflate or bind. Those calls produce a FragmentSellItemAddPriceBindingImpl, which fills all 42
 * view fields.
 */
public abstract class FragmentSellItemAddPriceBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it keeps pointing at the
   * view found when the layout was inflated or bound. Swapping a view in the hierarchy later does
   * not update the field.
   */
  @NonNull
  public final AppBarLayout sellItemAddPriceAppbar;

  @NonNull
  public final AppCompatButton sellItemAddPriceBackButton;

  @NonNull
  public final AppCompatImageView sellItemAddPriceBackgroundImageView;

  @NonNull
  public final LinearLayout sellItemAddPriceButtonLayout;

  @NonNull
  public final AppCompatImageButton sellItemAddPriceCloseButton;

  @NonNull
  public final LinearLayout sellItemAddPriceFieldsLayout;

  @NonNull
  public final RelativeLayout sellItemAddPriceNavigationLayout;

  @NonNull
  public final AppCompatButton sellItemAddPriceNextButton;

  /**
   * Nothing in this binding sets a listener or a checked state on this box. Its state comes only
   * from the layout and from user taps.
   */
  @NonNull
  public final AppCompatCheckBox sellItemAddPricePickUpCheckBox;

  @NonNull
  public final AppCompatImageView sellItemAddPricePickUpInfoImageView;

  @NonNull
  public final RelativeLayout sellItemAddPricePickUpLayout;

  @NonNull
  public final AppCompatTextView sellItemAddPricePickUpTextView;

  @NonNull
  public final AppCompatTextView sellItemAddPricePriceCurrencyTextView;

  /**
   * The binding writes nothing into this input, because executeBindings in the implementation only
   * clears flags. Code that fills in or reads the price must do so through this reference
   * directly.
   */
  @NonNull
  public final AppCompatEditText sellItemAddPricePriceEditText;

  @NonNull
  public final AppCompatTextView sellItemAddPricePriceErrorTextView;

  @NonNull
  public final RelativeLayout sellItemAddPricePriceInnerLayout;

  @NonNull
  public final LinearLayout sellItemAddPricePriceLayout;

  @NonNull
  public final AppCompatTextView sellItemAddPricePriceTitleTextView;

  @NonNull
  public final RelativeLayout sellItemAddPriceScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemAddPriceScrollView;

  /**
   * Like the pick-up box, this box gets no listener or checked state from the binding. Its state
   * comes only from the layout and from user input.
   */
  @NonNull
  public final AppCompatCheckBox sellItemAddPriceShippingCheckBox;

  @NonNull
  public final AppCompatTextView sellItemAddPriceShippingCostCurrencyTextView;

  /**
   * Like the price input, this field is not filled by any binding expression. Its text is whatever
   * the layout, the user or other code sets.
   */
  @NonNull
  public final AppCompatEditText sellItemAddPriceShippingCostEditText;

  @NonNull
  public final AppCompatTextView sellItemAddPriceShippingCostErrorTextView;

  @NonNull
  public final AppCompatImageView sellItemAddPriceShippingCostInfoImageView;

  @NonNull
  public final RelativeLayout sellItemAddPriceShippingCostInnerLayout;

  @NonNull
  public final LinearLayout sellItemAddPriceShippingCostLayout;

  @NonNull
  public final RelativeLayout sellItemAddPriceShippingCostTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemAddPriceShippingCostTitleTextView;

  @NonNull
  public final LinearLayout sellItemAddPriceShippingLayout;

  @NonNull
  public final AppCompatTextView sellItemAddPriceShippingTextView;

  @NonNull
  public final Toolbar sellItemAddPriceToolbar;

  @NonNull
  public final CollapsingToolbarLayout sellItemAddPriceToolbarLayout;

  @NonNull
  public final AppCompatTextView sellItemAddPriceTopTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemAddPriceTotalCurrencyTextView;

  @NonNull
  public final RelativeLayout sellItemAddPriceTotalLayout;

  /**
   * This view only displays text. The binding writes no value into it, so the total figure must be
   * set on this reference explicitly.
   */
  @NonNull
  public final AppCompatTextView sellItemAddPriceTotalPriceTextView;

  @NonNull
  public final AppCompatTextView sellItemAddPriceTotalTextView;

  @NonNull
  public final AppCompatTextView sellItemAddPriceVatCurrencyTextView;

  @NonNull
  public final RelativeLayout sellItemAddPriceVatLayout;

  /**
   * This view only displays text and receives nothing from the binding. Any VAT amount has to be
   * set on it directly.
   */
  @NonNull
  public final AppCompatTextView sellItemAddPriceVatPriceTextView;

  @NonNull
  public final AppCompatTextView sellItemAddPriceVatTextView;

  /**
   * Parameters arrive in alphabetical order by field name, not in layout order. The implementation
   * must pass its cast array slots in exactly this order. Fifteen of the parameters are
   * AppCompatTextView and several others share types, so swapping two of them would still compile
   * but attach the wrong view to a field.
   */
  protected FragmentSellItemAddPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout sellItemAddPriceAppbar, AppCompatButton sellItemAddPriceBackButton,
      AppCompatImageView sellItemAddPriceBackgroundImageView, LinearLayout sellItemAddPriceButtonLayout,
      AppCompatImageButton sellItemAddPriceCloseButton, LinearLayout sellItemAddPriceFieldsLayout,
      RelativeLayout sellItemAddPriceNavigationLayout, AppCompatButton sellItemAddPriceNextButton,
      AppCompatCheckBox sellItemAddPricePickUpCheckBox,
      AppCompatImageView sellItemAddPricePickUpInfoImageView, RelativeLayout sellItemAddPricePickUpLayout,
      AppCompatTextView sellItemAddPricePickUpTextView,
      AppCompatTextView sellItemAddPricePriceCurrencyTextView,
      AppCompatEditText sellItemAddPricePriceEditText, AppCompatTextView sellItemAddPricePriceErrorTextView,
      RelativeLayout sellItemAddPricePriceInnerLayout, LinearLayout sellItemAddPricePriceLayout,
      AppCompatTextView sellItemAddPricePriceTitleTextView,
      RelativeLayout sellItemAddPriceScrollContainerLayout, NestedScrollView sellItemAddPriceScrollView,
      AppCompatCheckBox sellItemAddPriceShippingCheckBox,
      AppCompatTextView sellItemAddPriceShippingCostCurrencyTextView,
      AppCompatEditText sellItemAddPriceShippingCostEditText,
      AppCompatTextView sellItemAddPriceShippingCostErrorTextView,
      AppCompatImageView sellItemAddPriceShippingCostInfoImageView,
      RelativeLayout sellItemAddPriceShippingCostInnerLayout,
      LinearLayout sellItemAddPriceShippingCostLayout,
      RelativeLayout sellItemAddPriceShippingCostTitleLayout,
      AppCompatTextView sellItemAddPriceShippingCostTitleTextView,
      LinearLayout sellItemAddPriceShippingLayout, AppCompatTextView sellItemAddPriceShippingTextView,
      Toolbar sellItemAddPriceToolbar, CollapsingToolbarLayout sellItemAddPriceToolbarLayout,
      AppCompatTextView sellItemAddPriceTopTitleTextView,
      AppCompatTextView sellItemAddPriceTotalCurrencyTextView, RelativeLayout sellItemAddPriceTotalLayout,
      AppCompatTextView sellItemAddPriceTotalPriceTextView,
      AppCompatTextView sellItemAddPriceTotalTextView,
      AppCompatTextView sellItemAddPriceVatCurrencyTextView, RelativeLayout sellItemAddPriceVatLayout,
      AppCompatTextView sellItemAddPriceVatPriceTextView, AppCompatTextView sellItemAddPriceVatTextView) {
    // The base class receives the component, the root view and the number of observable local
    // fields to track. The implementation passes 0 for that count, so no field observers are set
    // up.
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemAddPriceAppbar = sellItemAddPriceAppbar;
    this.sellItemAddPriceBackButton = sellItemAddPriceBackButton;
    this.sellItemAddPriceBackgroundImageView = sellItemAddPriceBackgroundImageView;
    this.sellItemAddPriceButtonLayout = sellItemAddPriceButtonLayout;
    this.sellItemAddPriceCloseButton = sellItemAddPriceCloseButton;
    this.sellItemAddPriceFieldsLayout = sellItemAddPriceFieldsLayout;
    this.sellItemAddPriceNavigationLayout = sellItemAddPriceNavigationLayout;
    this.sellItemAddPriceNextButton = sellItemAddPriceNextButton;
    this.sellItemAddPricePickUpCheckBox = sellItemAddPricePickUpCheckBox;
    this.sellItemAddPricePickUpInfoImageView = sellItemAddPricePickUpInfoImageView;
    this.sellItemAddPricePickUpLayout = sellItemAddPricePickUpLayout;
    this.sellItemAddPricePickUpTextView = sellItemAddPricePickUpTextView;
    this.sellItemAddPricePriceCurrencyTextView = sellItemAddPricePriceCurrencyTextView;
    this.sellItemAddPricePriceEditText = sellItemAddPricePriceEditText;
    this.sellItemAddPricePriceErrorTextView = sellItemAddPricePriceErrorTextView;
    this.sellItemAddPricePriceInnerLayout = sellItemAddPricePriceInnerLayout;
    this.sellItemAddPricePriceLayout = sellItemAddPricePriceLayout;
    this.sellItemAddPricePriceTitleTextView = sellItemAddPricePriceTitleTextView;
    this.sellItemAddPriceScrollContainerLayout = sellItemAddPriceScrollContainerLayout;
    this.sellItemAddPriceScrollView = sellItemAddPriceScrollView;
    this.sellItemAddPriceShippingCheckBox = sellItemAddPriceShippingCheckBox;
    this.sellItemAddPriceShippingCostCurrencyTextView = sellItemAddPriceShippingCostCurrencyTextView;
    this.sellItemAddPriceShippingCostEditText = sellItemAddPriceShippingCostEditText;
    this.sellItemAddPriceShippingCostErrorTextView = sellItemAddPriceShippingCostErrorTextView;
    this.sellItemAddPriceShippingCostInfoImageView = sellItemAddPriceShippingCostInfoImageView;
    this.sellItemAddPriceShippingCostInnerLayout = sellItemAddPriceShippingCostInnerLayout;
    this.sellItemAddPriceShippingCostLayout = sellItemAddPriceShippingCostLayout;
    this.sellItemAddPriceShippingCostTitleLayout = sellItemAddPriceShippingCostTitleLayout;
    this.sellItemAddPriceShippingCostTitleTextView = sellItemAddPriceShippingCostTitleTextView;
    this.sellItemAddPriceShippingLayout = sellItemAddPriceShippingLayout;
    this.sellItemAddPriceShippingTextView = sellItemAddPriceShippingTextView;
    this.sellItemAddPriceToolbar = sellItemAddPriceToolbar;
    this.sellItemAddPriceToolbarLayout = sellItemAddPriceToolbarLayout;
    this.sellItemAddPriceTopTitleTextView = sellItemAddPriceTopTitleTextView;
    this.sellItemAddPriceTotalCurrencyTextView = sellItemAddPriceTotalCurrencyTextView;
    this.sellItemAddPriceTotalLayout = sellItemAddPriceTotalLayout;
    this.sellItemAddPriceTotalPriceTextView = sellItemAddPriceTotalPriceTextView;
    this.sellItemAddPriceTotalTextView = sellItemAddPriceTotalTextView;
    this.sellItemAddPriceVatCurrencyTextView = sellItemAddPriceVatCurrencyTextView;
    this.sellItemAddPriceVatLayout = sellItemAddPriceVatLayout;
    this.sellItemAddPriceVatPriceTextView = sellItemAddPriceVatPriceTextView;
    this.sellItemAddPriceVatTextView = sellItemAddPriceVatTextView;
  }

  /**
   * If attachToRoot is true, the inflated layout is added to root. If it is false, root only
   * supplies layout parameters and the returned root view stays detached, which is how fragments
   * usually inflate.
   */
  @NonNull
  public static FragmentSellItemAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates to the deprecated four-argument form with the default component, so
    // both paths inflate the layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * You can consider using {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSellItemAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it.
    // The type argument lets the result be returned without an explicit cast.
    return ViewDataBinding.<FragmentSellItemAddPriceBinding>inflateInternal(inflater, R.layout.fragment_sell_item_add_price, root, attachToRoot, component);
  }

  /**
   * This overload has no parent to size against, so the returned root view is never attached and
   * has no parent layout parameters.
   */
  @NonNull
  public static FragmentSellItemAddPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is passed so this overload shares the single code path in the
    // deprecated form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * You can consider using {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSellItemAddPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent. The caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentSellItemAddPriceBinding>inflateInternal(inflater, R.layout.fragment_sell_item_add_price, null, false, component);
  }

  /**
   * The view passed in must be the root of an inflated fragment_sell_item_add_price layout. The
   * layout id is checked when the binding is created.
   */
  @NonNull
  public static FragmentSellItemAddPriceBinding bind(@NonNull View view) {
    // The default component is forwarded, so this behaves like the deprecated overload with a
    // null-equivalent default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * You can consider using {@link DataBindingUtil#getDefaultComponent()} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSellItemAddPriceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind is looked up by layout id and returns a general ViewDataBinding. The
    // cast to this type holds only when the view really comes from this layout.
    return (FragmentSellItemAddPriceBinding)bind(component, view, R.layout.fragment_sell_item_add_price);
  }
}

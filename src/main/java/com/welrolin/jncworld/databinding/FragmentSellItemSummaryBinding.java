/*
 * Declares the typed view handles for the fragment_sell_item_summary layout and the static entry
 * points that build them. Each public final field is set once by the protected constructor, which
 * a concrete subclass calls with views taken from the inflated layout. inflate runs
 * ViewDataBinding.inflateInternal against R.layout.fragment_sell_item_summary, while bind wraps a
 * view hierarchy that already exists. The overloads without a component argument forward
 * DataBindingUtil's default component. Callers reach views through the fields instead of looking
 * them up by id.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrolin.jncworld.R;

/**
 * Abstract, so only a subclass that supplies the binding logic can be built; callers get instances
 * from inflate or bind and work with this type.
 */
public abstract class FragmentSellItemSummaryBinding extends ViewDataBinding {
  /**
   * Field names follow the layout's view ids, so fields prefixed itemDetail or sellItemLanding
   * still hold views inflated from this layout.
   */
  @NonNull
  public final RelativeLayout itemDetailShippingLayout;

  @NonNull
  public final LinearLayout itemDetailSizesLayout;

  /**
   * Only the list view is held here; no adapter or layout manager is set in this class, so the
   * caller must attach them before any items show.
   */
  @NonNull
  public final RecyclerView itemDetailSizesRecyclerView;

  @NonNull
  public final AppCompatTextView itemDetailSizesTitleTextView;

  @NonNull
  public final AppCompatImageView sellItemLandingHowToSellImageView;

  @NonNull
  public final AppCompatTextView sellItemLandingHowToSellTextView;

  @NonNull
  public final LinearLayout sellItemSummaryAdditionalInfoContainerLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryAdditionalInfoTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryAdditionalInfoTitleTextView;

  @NonNull
  public final AppCompatButton sellItemSummaryBackButton;

  @NonNull
  public final LinearLayout sellItemSummaryButtonLayout;

  @NonNull
  public final AppCompatImageButton sellItemSummaryCloseButton;

  @NonNull
  public final LinearLayout sellItemSummaryConditionLayout;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView fields around it; code that needs
   * AppCompat-only methods on it must account for this.
   */
  @NonNull
  public final TextView sellItemSummaryConditionTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryConditionTitleTextView;

  @NonNull
  public final LinearLayout sellItemSummaryContainerLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryCurrencyTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryDescriptionTextView;

  /**
   * The pager and sellItemSummaryImageViewPagerTabLayout are separate fields, and this class does
   * not connect them; any link between tabs and pages is set up by the caller.
   */
  @NonNull
  public final ViewPager2 sellItemSummaryImageViewPager;

  @NonNull
  public final FrameLayout sellItemSummaryImageViewPagerContainerLayout;

  @NonNull
  public final TabLayout sellItemSummaryImageViewPagerTabLayout;

  @NonNull
  public final AppCompatImageView sellItemSummaryLocationImageView;

  @NonNull
  public final LinearLayout sellItemSummaryLocationLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryLocationTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryNameTextView;

  @NonNull
  public final RelativeLayout sellItemSummaryNavigationLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryPickUpCurrencyTextView;

  @NonNull
  public final AppCompatImageView sellItemSummaryPickUpImageView;

  @NonNull
  public final RelativeLayout sellItemSummaryPickUpLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryPickUpPriceTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryPickUpTextView;

  @NonNull
  public final LinearLayout sellItemSummaryPriceLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryPriceTextView;

  @NonNull
  public final LinearLayout sellItemSummaryScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemSummaryScrollView;

  @NonNull
  public final LinearLayout sellItemSummaryShippingContainerLayout;

  @NonNull
  public final AppCompatTextView sellItemSummaryShippingCurrencyTextView;

  @NonNull
  public final AppCompatImageView sellItemSummaryShippingImageView;

  @NonNull
  public final AppCompatTextView sellItemSummaryShippingPriceTextView;

  @NonNull
  public final AppCompatTextView sellItemSummaryShippingTextView;

  @NonNull
  public final LinearLayout sellItemSummarySizeAndConditionLayout;

  @NonNull
  public final LinearLayout sellItemSummarySizeLayout;

  @NonNull
  public final AppCompatTextView sellItemSummarySizeTextView;

  @NonNull
  public final AppCompatTextView sellItemSummarySizeTitleTextView;

  /**
   * The submit control is a LinearLayout, not a button, so click listeners and the enabled state
   * go on the layout itself.
   */
  @NonNull
  public final LinearLayout sellItemSummarySubmitButton;

  @NonNull
  public final AppCompatTextView sellItemSummaryTitleTextView;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them in exactly this order.
   * Swapping two neighbours of the same type, such as two AppCompatTextView parameters, still
   * compiles and silently binds the wrong view.
   */
  protected FragmentSellItemSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemDetailShippingLayout, LinearLayout itemDetailSizesLayout,
      RecyclerView itemDetailSizesRecyclerView, AppCompatTextView itemDetailSizesTitleTextView,
      AppCompatImageView sellItemLandingHowToSellImageView,
      AppCompatTextView sellItemLandingHowToSellTextView,
      LinearLayout sellItemSummaryAdditionalInfoContainerLayout,
      AppCompatTextView sellItemSummaryAdditionalInfoTextView,
      AppCompatTextView sellItemSummaryAdditionalInfoTitleTextView,
      AppCompatButton sellItemSummaryBackButton, LinearLayout sellItemSummaryButtonLayout,
      AppCompatImageButton sellItemSummaryCloseButton, LinearLayout sellItemSummaryConditionLayout,
      TextView sellItemSummaryConditionTextView,
      AppCompatTextView sellItemSummaryConditionTitleTextView,
      LinearLayout sellItemSummaryContainerLayout,
      AppCompatTextView sellItemSummaryCurrencyTextView,
      AppCompatTextView sellItemSummaryDescriptionTextView,
      ViewPager2 sellItemSummaryImageViewPager,
      FrameLayout sellItemSummaryImageViewPagerContainerLayout,
      TabLayout sellItemSummaryImageViewPagerTabLayout,
      AppCompatImageView sellItemSummaryLocationImageView,
      LinearLayout sellItemSummaryLocationLayout, AppCompatTextView sellItemSummaryLocationTextView,
      AppCompatTextView sellItemSummaryNameTextView,
      RelativeLayout sellItemSummaryNavigationLayout,
      AppCompatTextView sellItemSummaryPickUpCurrencyTextView,
      AppCompatImageView sellItemSummaryPickUpImageView,
      RelativeLayout sellItemSummaryPickUpLayout,
      AppCompatTextView sellItemSummaryPickUpPriceTextView,
      AppCompatTextView sellItemSummaryPickUpTextView,
      LinearLayout sellItemSummaryPriceLayout, AppCompatTextView sellItemSummaryPriceTextView,
      LinearLayout sellItemSummaryScrollContainerLayout,
      NestedScrollView sellItemSummaryScrollView,
      LinearLayout sellItemSummaryShippingContainerLayout,
      AppCompatTextView sellItemSummaryShippingCurrencyTextView,
      AppCompatImageView sellItemSummaryShippingImageView,
      AppCompatTextView sellItemSummaryShippingPriceTextView,
      AppCompatTextView sellItemSummaryShippingTextView,
      LinearLayout sellItemSummarySizeAndConditionLayout,
      LinearLayout sellItemSummarySizeLayout, AppCompatTextView sellItemSummarySizeTextView,
      AppCompatTextView sellItemSummarySizeTitleTextView,
      LinearLayout sellItemSummarySubmitButton, AppCompatTextView sellItemSummaryTitleTextView) {
    // Hands the component, root and observable-field count to ViewDataBinding before any view
    // field is assigned; the count is the number of observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDetailShippingLayout = itemDetailShippingLayout;
    this.itemDetailSizesLayout = itemDetailSizesLayout;
    this.itemDetailSizesRecyclerView = itemDetailSizesRecyclerView;
    this.itemDetailSizesTitleTextView = itemDetailSizesTitleTextView;
    this.sellItemLandingHowToSellImageView = sellItemLandingHowToSellImageView;
    this.sellItemLandingHowToSellTextView = sellItemLandingHowToSellTextView;
    this.sellItemSummaryAdditionalInfoContainerLayout = sellItemSummaryAdditionalInfoContainerLayout;
    this.sellItemSummaryAdditionalInfoTextView = sellItemSummaryAdditionalInfoTextView;
    this.sellItemSummaryAdditionalInfoTitleTextView = sellItemSummaryAdditionalInfoTitleTextView;
    this.sellItemSummaryBackButton = sellItemSummaryBackButton;
    this.sellItemSummaryButtonLayout = sellItemSummaryButtonLayout;
    this.sellItemSummaryCloseButton = sellItemSummaryCloseButton;
    this.sellItemSummaryConditionLayout = sellItemSummaryConditionLayout;
    this.sellItemSummaryConditionTextView = sellItemSummaryConditionTextView;
    this.sellItemSummaryConditionTitleTextView = sellItemSummaryConditionTitleTextView;
    this.sellItemSummaryContainerLayout = sellItemSummaryContainerLayout;
    this.sellItemSummaryCurrencyTextView = sellItemSummaryCurrencyTextView;
    this.sellItemSummaryDescriptionTextView = sellItemSummaryDescriptionTextView;
    this.sellItemSummaryImageViewPager = sellItemSummaryImageViewPager;
    this.sellItemSummaryImageViewPagerContainerLayout = sellItemSummaryImageViewPagerContainerLayout;
    this.sellItemSummaryImageViewPagerTabLayout = sellItemSummaryImageViewPagerTabLayout;
    this.sellItemSummaryLocationImageView = sellItemSummaryLocationImageView;
    this.sellItemSummaryLocationLayout = sellItemSummaryLocationLayout;
    this.sellItemSummaryLocationTextView = sellItemSummaryLocationTextView;
    this.sellItemSummaryNameTextView = sellItemSummaryNameTextView;
    this.sellItemSummaryNavigationLayout = sellItemSummaryNavigationLayout;
    this.sellItemSummaryPickUpCurrencyTextView = sellItemSummaryPickUpCurrencyTextView;
    this.sellItemSummaryPickUpImageView = sellItemSummaryPickUpImageView;
    this.sellItemSummaryPickUpLayout = sellItemSummaryPickUpLayout;
    this.sellItemSummaryPickUpPriceTextView = sellItemSummaryPickUpPriceTextView;
    this.sellItemSummaryPickUpTextView = sellItemSummaryPickUpTextView;
    this.sellItemSummaryPriceLayout = sellItemSummaryPriceLayout;
    this.sellItemSummaryPriceTextView = sellItemSummaryPriceTextView;
    this.sellItemSummaryScrollContainerLayout = sellItemSummaryScrollContainerLayout;
    this.sellItemSummaryScrollView = sellItemSummaryScrollView;
    this.sellItemSummaryShippingContainerLayout = sellItemSummaryShippingContainerLayout;
    this.sellItemSummaryShippingCurrencyTextView = sellItemSummaryShippingCurrencyTextView;
    this.sellItemSummaryShippingImageView = sellItemSummaryShippingImageView;
    this.sellItemSummaryShippingPriceTextView = sellItemSummaryShippingPriceTextView;
    this.sellItemSummaryShippingTextView = sellItemSummaryShippingTextView;
    this.sellItemSummarySizeAndConditionLayout = sellItemSummarySizeAndConditionLayout;
    this.sellItemSummarySizeLayout = sellItemSummarySizeLayout;
    this.sellItemSummarySizeTextView = sellItemSummarySizeTextView;
    this.sellItemSummarySizeTitleTextView = sellItemSummarySizeTitleTextView;
    this.sellItemSummarySubmitButton = sellItemSummarySubmitButton;
    this.sellItemSummaryTitleTextView = sellItemSummaryTitleTextView;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters,
   * and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentSellItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that lets the caller pass a binding component; inflateInternal inflates
   * fragment_sell_item_summary and returns the result typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentSellItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellItemSummaryBinding>inflateInternal(inflater, R.layout.fragment_sell_item_summary, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout's root is inflated without a parent's layout parameters;
   * this suits callers that add the view themselves or only need the binding.
   */
  @NonNull
  public static FragmentSellItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the three-argument form with no parent.
    return ViewDataBinding.<FragmentSellItemSummaryBinding>inflateInternal(inflater, R.layout.fragment_sell_item_summary, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_sell_item_summary, such as a fragment's view
   * created elsewhere, using the default component.
   */
  public static FragmentSellItemSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellItemSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id: super's bind is given R.layout.fragment_sell_item_summary,
    // and its result is narrowed to this type.
    return (FragmentSellItemSummaryBinding)bind(component, view, R.layout.fragment_sell_item_summary);
  }
}

/*
 * Exposes the views of the sell-item confirmation layout as final typed fields and provides static
 * factories that inflate R.layout.fragment_sell_item_confirmation or attach to a view already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated Object-taking overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Field values come
 * only from the constructor, so the subclass must find and cast every view before construction.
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
 * Declares no layout variables or binding logic of its own;
 * FragmentSellItemConfirmationBindingImpl extends it with the view lookup and the ViewDataBinding
 * overrides.
 */
public abstract class FragmentSellItemConfirmationBinding extends ViewDataBinding {
  /**
   * As with the other view fields, the non-null annotation is not enforced: the constructor
   * assigns each argument as passed.
   */
  @NonNull
  public final AppCompatImageButton sellItemConfirmationCloseButton;

  @NonNull
  public final AppCompatImageView sellItemConfirmationImageView;

  @NonNull
  public final LinearLayout sellItemConfirmationItemContainerLayout;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemCurrencyTextView;

  @NonNull
  public final AppCompatImageView sellItemConfirmationItemImageView;

  @NonNull
  public final AppCompatImageView sellItemConfirmationItemLocationImageView;

  @NonNull
  public final LinearLayout sellItemConfirmationItemLocationLayout;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemLocationTextView;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemNameTextView;

  @NonNull
  public final LinearLayout sellItemConfirmationItemPriceLayout;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemPriceTextView;

  @NonNull
  public final LinearLayout sellItemConfirmationItemSizeLayout;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemSizeTextView;

  @NonNull
  public final AppCompatTextView sellItemConfirmationItemSizeTitleTextView;

  @NonNull
  public final RelativeLayout sellItemConfirmationNavigationLayout;

  @NonNull
  public final LinearLayout sellItemConfirmationScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemConfirmationScrollView;

  @NonNull
  public final AppCompatTextView sellItemConfirmationThankYouDescriptionTextView;

  @NonNull
  public final LinearLayout sellItemConfirmationThankYouLayout;

  @NonNull
  public final AppCompatTextView sellItemConfirmationThankYouTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemConfirmationTitleTextView;

  /**
   * The 21 view parameters match the field order, and many share a type, for example nine
   * AppCompatTextView and six LinearLayout parameters. A reordering that the subclass's casts do
   * not follow would compile and silently swap, say, the price and currency text views.
   */
  protected FragmentSellItemConfirmationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton sellItemConfirmationCloseButton,
      AppCompatImageView sellItemConfirmationImageView,
      LinearLayout sellItemConfirmationItemContainerLayout,
      AppCompatTextView sellItemConfirmationItemCurrencyTextView,
      AppCompatImageView sellItemConfirmationItemImageView,
      AppCompatImageView sellItemConfirmationItemLocationImageView,
      LinearLayout sellItemConfirmationItemLocationLayout,
      AppCompatTextView sellItemConfirmationItemLocationTextView,
      AppCompatTextView sellItemConfirmationItemNameTextView,
      LinearLayout sellItemConfirmationItemPriceLayout,
      AppCompatTextView sellItemConfirmationItemPriceTextView,
      LinearLayout sellItemConfirmationItemSizeLayout,
      AppCompatTextView sellItemConfirmationItemSizeTextView,
      AppCompatTextView sellItemConfirmationItemSizeTitleTextView,
      RelativeLayout sellItemConfirmationNavigationLayout,
      LinearLayout sellItemConfirmationScrollContainerLayout,
      NestedScrollView sellItemConfirmationScrollView,
      AppCompatTextView sellItemConfirmationThankYouDescriptionTextView,
      LinearLayout sellItemConfirmationThankYouLayout,
      AppCompatTextView sellItemConfirmationThankYouTitleTextView,
      AppCompatTextView sellItemConfirmationTitleTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemConfirmationCloseButton = sellItemConfirmationCloseButton;
    this.sellItemConfirmationImageView = sellItemConfirmationImageView;
    this.sellItemConfirmationItemContainerLayout = sellItemConfirmationItemContainerLayout;
    this.sellItemConfirmationItemCurrencyTextView = sellItemConfirmationItemCurrencyTextView;
    this.sellItemConfirmationItemImageView = sellItemConfirmationItemImageView;
    this.sellItemConfirmationItemLocationImageView = sellItemConfirmationItemLocationImageView;
    this.sellItemConfirmationItemLocationLayout = sellItemConfirmationItemLocationLayout;
    this.sellItemConfirmationItemLocationTextView = sellItemConfirmationItemLocationTextView;
    this.sellItemConfirmationItemNameTextView = sellItemConfirmationItemNameTextView;
    this.sellItemConfirmationItemPriceLayout = sellItemConfirmationItemPriceLayout;
    this.sellItemConfirmationItemPriceTextView = sellItemConfirmationItemPriceTextView;
    this.sellItemConfirmationItemSizeLayout = sellItemConfirmationItemSizeLayout;
    this.sellItemConfirmationItemSizeTextView = sellItemConfirmationItemSizeTextView;
    this.sellItemConfirmationItemSizeTitleTextView = sellItemConfirmationItemSizeTitleTextView;
    this.sellItemConfirmationNavigationLayout = sellItemConfirmationNavigationLayout;
    this.sellItemConfirmationScrollContainerLayout = sellItemConfirmationScrollContainerLayout;
    this.sellItemConfirmationScrollView = sellItemConfirmationScrollView;
    this.sellItemConfirmationThankYouDescriptionTextView = sellItemConfirmationThankYouDescriptionTextView;
    this.sellItemConfirmationThankYouLayout = sellItemConfirmationThankYouLayout;
    this.sellItemConfirmationThankYouTitleTextView = sellItemConfirmationThankYouTitleTextView;
    this.sellItemConfirmationTitleTextView = sellItemConfirmationTitleTextView;
  }

  /**
   * Inflates with root supplying layout parameters; the view joins root only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentSellItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set through DataBindingUtil; passing it
    // along spares this overload a component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSellItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and creation of the binding happen together in inflateInternal, keyed by this
    // layout resource.
    return ViewDataBinding.<FragmentSellItemConfirmationBinding>inflateInternal(inflater, R.layout.fragment_sell_item_confirmation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view comes back detached.
   */
  @NonNull
  public static FragmentSellItemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSellItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false give the no-parent case: no layout parameters from a parent and no
    // attachment, leaving placement to the caller.
    return ViewDataBinding.<FragmentSellItemConfirmationBinding>inflateInternal(inflater, R.layout.fragment_sell_item_confirmation, null, false, component);
  }

  /**
   * Wraps an existing view, which has to be the root of fragment_sell_item_confirmation, since
   * that layout id decides the binding returned.
   */
  public static FragmentSellItemConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSellItemConfirmationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is narrowed to this class.
    return (FragmentSellItemConfirmationBinding)bind(component, view, R.layout.fragment_sell_item_confirmation);
  }
}

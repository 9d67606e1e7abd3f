/*
 * Declares the typed view holder for the sell-item landing layout, together with the static entry
 * points that create it. Each public final field is set once, in the protected constructor, to one
 * view of that layout. The fields cover the app bar and toolbar, the title and description inputs
 * with their count and error labels, the how-to-sell row, and the back and next buttons. The
 * inflate overloads build the views and the binding in one step, while bind attaches a binding to
 * a view tree that already exists. Both routes go through the library, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
 * Abstract, so instances come only through inflate or bind, which let the library choose the
 * concrete subclass.
 */
public abstract class FragmentSellItemLandingBinding extends ViewDataBinding {
  /**
   * The field references cannot change after construction, but the views they point to stay
   * mutable and are updated in place.
   */
  @NonNull
  public final AppBarLayout sellItemLandingAppbar;

  @NonNull
  public final AppCompatButton sellItemLandingBackButton;

  @NonNull
  public final AppCompatImageView sellItemLandingBackgroundImageView;

  @NonNull
  public final LinearLayout sellItemLandingButtonLayout;

  @NonNull
  public final AppCompatImageButton sellItemLandingCloseButton;

  @NonNull
  public final AppCompatTextView sellItemLandingDescriptionCountTextView;

  @NonNull
  public final AppCompatEditText sellItemLandingDescriptionEditText;

  @NonNull
  public final AppCompatTextView sellItemLandingDescriptionErrorTextView;

  @NonNull
  public final LinearLayout sellItemLandingDescriptionLayout;

  @NonNull
  public final RelativeLayout sellItemLandingDescriptionTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemLandingDescriptionTitleTextView;

  @NonNull
  public final LinearLayout sellItemLandingFieldsLayout;

  @NonNull
  public final LinearLayout sellItemLandingHowToSellButton;

  @NonNull
  public final AppCompatImageView sellItemLandingHowToSellImageView;

  @NonNull
  public final AppCompatTextView sellItemLandingHowToSellTextView;

  @NonNull
  public final RelativeLayout sellItemLandingNavigationLayout;

  @NonNull
  public final AppCompatButton sellItemLandingNextButton;

  @NonNull
  public final RelativeLayout sellItemLandingScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemLandingScrollView;

  @NonNull
  public final AppCompatTextView sellItemLandingTitleCountTextView;

  @NonNull
  public final AppCompatEditText sellItemLandingTitleEditText;

  @NonNull
  public final AppCompatTextView sellItemLandingTitleErrorTextView;

  @NonNull
  public final LinearLayout sellItemLandingTitleInnerLayout;

  @NonNull
  public final LinearLayout sellItemLandingTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemLandingTitleTextView;

  @NonNull
  public final RelativeLayout sellItemLandingTitleTitleLayout;

  @NonNull
  public final Toolbar sellItemLandingToolbar;

  @NonNull
  public final CollapsingToolbarLayout sellItemLandingToolbarLayout;

  @NonNull
  public final AppCompatTextView sellItemLandingTopTitleTextView;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass
   * views in exactly this order. Several parameters share a type, such as the two
   * AppCompatEditText inputs or the many AppCompatTextView labels, so a mix-up compiles yet
   * assigns the wrong view to a field.
   */
  protected FragmentSellItemLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout sellItemLandingAppbar, AppCompatButton sellItemLandingBackButton,
      AppCompatImageView sellItemLandingBackgroundImageView, LinearLayout sellItemLandingButtonLayout,
      AppCompatImageButton sellItemLandingCloseButton,
      AppCompatTextView sellItemLandingDescriptionCountTextView,
      AppCompatEditText sellItemLandingDescriptionEditText,
      AppCompatTextView sellItemLandingDescriptionErrorTextView,
      LinearLayout sellItemLandingDescriptionLayout,
      RelativeLayout sellItemLandingDescriptionTitleLayout,
      AppCompatTextView sellItemLandingDescriptionTitleTextView,
      LinearLayout sellItemLandingFieldsLayout, LinearLayout sellItemLandingHowToSellButton,
      AppCompatImageView sellItemLandingHowToSellImageView,
      AppCompatTextView sellItemLandingHowToSellTextView,
      RelativeLayout sellItemLandingNavigationLayout, AppCompatButton sellItemLandingNextButton,
      RelativeLayout sellItemLandingScrollContainerLayout,
      NestedScrollView sellItemLandingScrollView, AppCompatTextView sellItemLandingTitleCountTextView,
      AppCompatEditText sellItemLandingTitleEditText,
      AppCompatTextView sellItemLandingTitleErrorTextView,
      LinearLayout sellItemLandingTitleInnerLayout, LinearLayout sellItemLandingTitleLayout,
      AppCompatTextView sellItemLandingTitleTextView,
      RelativeLayout sellItemLandingTitleTitleLayout, Toolbar sellItemLandingToolbar,
      CollapsingToolbarLayout sellItemLandingToolbarLayout,
      AppCompatTextView sellItemLandingTopTitleTextView) {
    // Passes the number of observable fields the subclass tracks on to the base class, which needs
    // it before any field can be watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemLandingAppbar = sellItemLandingAppbar;
    this.sellItemLandingBackButton = sellItemLandingBackButton;
    this.sellItemLandingBackgroundImageView = sellItemLandingBackgroundImageView;
    this.sellItemLandingButtonLayout = sellItemLandingButtonLayout;
    this.sellItemLandingCloseButton = sellItemLandingCloseButton;
    this.sellItemLandingDescriptionCountTextView = sellItemLandingDescriptionCountTextView;
    this.sellItemLandingDescriptionEditText = sellItemLandingDescriptionEditText;
    this.sellItemLandingDescriptionErrorTextView = sellItemLandingDescriptionErrorTextView;
    this.sellItemLandingDescriptionLayout = sellItemLandingDescriptionLayout;
    this.sellItemLandingDescriptionTitleLayout = sellItemLandingDescriptionTitleLayout;
    this.sellItemLandingDescriptionTitleTextView = sellItemLandingDescriptionTitleTextView;
    this.sellItemLandingFieldsLayout = sellItemLandingFieldsLayout;
    this.sellItemLandingHowToSellButton = sellItemLandingHowToSellButton;
    this.sellItemLandingHowToSellImageView = sellItemLandingHowToSellImageView;
    this.sellItemLandingHowToSellTextView = sellItemLandingHowToSellTextView;
    this.sellItemLandingNavigationLayout = sellItemLandingNavigationLayout;
    this.sellItemLandingNextButton = sellItemLandingNextButton;
    this.sellItemLandingScrollContainerLayout = sellItemLandingScrollContainerLayout;
    this.sellItemLandingScrollView = sellItemLandingScrollView;
    this.sellItemLandingTitleCountTextView = sellItemLandingTitleCountTextView;
    this.sellItemLandingTitleEditText = sellItemLandingTitleEditText;
    this.sellItemLandingTitleErrorTextView = sellItemLandingTitleErrorTextView;
    this.sellItemLandingTitleInnerLayout = sellItemLandingTitleInnerLayout;
    this.sellItemLandingTitleLayout = sellItemLandingTitleLayout;
    this.sellItemLandingTitleTextView = sellItemLandingTitleTextView;
    this.sellItemLandingTitleTitleLayout = sellItemLandingTitleTitleLayout;
    this.sellItemLandingToolbar = sellItemLandingToolbar;
    this.sellItemLandingToolbarLayout = sellItemLandingToolbarLayout;
    this.sellItemLandingTopTitleTextView = sellItemLandingTopTitleTextView;
  }

  /**
   * When attachToRoot is true, the new views are added to root; when it is false, root is used
   * only to work out the layout parameters of the inflated root.
   */
  @NonNull
  public static FragmentSellItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sell_item_landing and returns the binding for the
    // new root, typed by the explicit type argument.
    return ViewDataBinding.<FragmentSellItemLandingBinding>inflateInternal(inflater, R.layout.fragment_sell_item_landing, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout parameters
   * from a parent.
   */
  @NonNull
  public static FragmentSellItemLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellItemLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false matches the one-argument overload; the caller adds the
    // returned root view to a hierarchy.
    return ViewDataBinding.<FragmentSellItemLandingBinding>inflateInternal(inflater, R.layout.fragment_sell_item_landing, null, false, component);
  }

  /**
   * Use this when the views already exist, for example a view tree inflated by other code from
   * this same layout.
   */
  public static FragmentSellItemLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellItemLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view. The cast assumes the
    // view was inflated from fragment_sell_item_landing.
    return (FragmentSellItemLandingBinding)bind(component, view, R.layout.fragment_sell_item_landing);
  }
}

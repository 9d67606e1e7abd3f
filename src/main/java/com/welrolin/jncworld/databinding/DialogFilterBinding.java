/*
 * Holds typed references to the views of the filter dialog layout, R.layout.dialog_filter, and
 * offers static ways to inflate that layout or attach to a view already inflated from it. The
 * inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward to the @Deprecated overloads. Those overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A subclass such as DialogFilterBindingImpl finds the views and hands
 * them to the protected constructor, which fixes each final field once. After inflation, callers
 * read these fields directly instead of calling findViewById.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.RangeSlider;
import com.welrolin.jncworld.R;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogFilterApplyButton;

  @NonNull
  public final LinearLayout dialogFilterBottomLayout;

  @NonNull
  public final RecyclerView dialogFilterCategoriesRecyclerView;

  @NonNull
  public final RelativeLayout dialogFilterCategoryLayout;

  @NonNull
  public final AppCompatTextView dialogFilterCategoryTextView;

  @NonNull
  public final AppCompatButton dialogFilterClearButton;

  @NonNull
  public final AppCompatImageButton dialogFilterCloseButton;

  @NonNull
  public final RelativeLayout dialogFilterConditionLayout;

  /**
   * The condition, size and sort spinners share the AppCompatSpinner type, so only their position
   * in the constructor tells them apart.
   */
  @NonNull
  public final AppCompatSpinner dialogFilterConditionSpinner;

  @NonNull
  public final AppCompatTextView dialogFilterConditionTextView;

  @NonNull
  public final RelativeLayout dialogFilterFollowedUserLayout;

  @NonNull
  public final SwitchCompat dialogFilterFollowedUserSwitch;

  @NonNull
  public final AppCompatTextView dialogFilterFollowedUserTextView;

  /**
   * RangeSlider comes from the Material components library, not AppCompat, and is the one view
   * here outside the AppCompat, AndroidX core and RecyclerView packages.
   */
  @NonNull
  public final RangeSlider dialogFilterPriceRangeSlider;

  @NonNull
  public final AppCompatTextView dialogFilterPriceRangeTextView;

  @NonNull
  public final LinearLayout dialogFilterScrollContainerLayout;

  @NonNull
  public final NestedScrollView dialogFilterScrollView;

  @NonNull
  public final RelativeLayout dialogFilterSizeLayout;

  @NonNull
  public final AppCompatSpinner dialogFilterSizeSpinner;

  @NonNull
  public final AppCompatTextView dialogFilterSizeTextView;

  @NonNull
  public final RelativeLayout dialogFilterSortLayout;

  @NonNull
  public final AppCompatSpinner dialogFilterSortSpinner;

  @NonNull
  public final AppCompatTextView dialogFilterSortTextView;

  @NonNull
  public final AppCompatImageButton dialogFilterSubcategoryArrowImageView;

  @NonNull
  public final AppCompatTextView dialogFilterSubcategoryTextView;

  @NonNull
  public final AppCompatTextView dialogFilterSubcategoryTitleTextView;

  @NonNull
  public final AppCompatTextView dialogFilterTitleTextView;

  @NonNull
  public final LinearLayout dialogFilterTopLayout;

  /**
   * Parameters come in alphabetical order of field name, not in layout order, and a subclass must
   * pass each view in exactly this position. Many share a type: two AppCompatButtons, three
   * spinners and many AppCompatTextViews. A swapped argument would still compile but wire the
   * wrong view. _localFieldCount goes to ViewDataCBinding to size its table of observed fields,
   * and DialogFilterBindingImpl passes 0.
   */
  protected DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogFilterApplyButton, LinearLayout dialogFilterBottomLayout,
      RecyclerView dialogFilterCategoriesRecyclerView, RelativeLayout dialogFilterCategoryLayout,
      AppCompatTextView dialogFilterCategoryTextView, AppCompatButton dialogFilterClearButton,
      AppCompatImageButton dialogFilterCloseButton, RelativeLayout dialogFilterConditionLayout,
      AppCompatSpinner dialogFilterConditionSpinner, AppCompatTextView dialogFilterConditionTextView,
      RelativeLayout dialogFilterFollowedUserLayout, SwitchCompat dialogFilterFollowedUserSwitch,
      AppCompatTextView dialogFilterFollowedUserTextView, RangeSlider dialogFilterPriceRangeSlider,
      AppCompatTextView dialogFilterPriceRangeTextView,
      LinearLayout dialogFilterScrollContainerLayout, NestedScrollView dialogFilterScrollView,
      RelativeLayout dialogFilterSizeLayout, AppCompatSpinner dialogFilterSizeSpinner,
      AppCompatTextView dialogFilterSizeTextView, RelativeLayout dialogFilterSortLayout,
      AppCompatSpinner dialogFilterSortSpinner, AppCompatTextView dialogFilterSortTextView,
      AppCompatImageButton dialogFilterSubcategoryArrowImageView,
      AppCompatTextView dialogFilterSubcategoryTextView,
      AppCompatTextView dialogFilterSubcategoryTitleTextView,
      AppCompatTextView dialogFilterTitleTextView, LinearLayout dialogFilterTopLayout) {
    // Java requires the superclass constructor to run first, so the root and component are stored
    // before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFilterApplyButton = dialogFilterApplyButton;
    this.dialogFilterBottomLayout = dialogFilterBottomLayout;
    this.dialogFilterCategoriesRecyclerView = dialogFilterCategoriesRecyclerView;
    this.dialogFilterCategoryLayout = dialogFilterCategoryLayout;
    this.dialogFilterCategoryTextView = dialogFilterCategoryTextView;
    this.dialogFilterClearButton = dialogFilterClearButton;
    this.dialogFilterCloseButton = dialogFilterCloseButton;
    this.dialogFilterConditionLayout = dialogFilterConditionLayout;
    this.dialogFilterConditionSpinner = dialogFilterConditionSpinner;
    this.dialogFilterConditionTextView = dialogFilterConditionTextView;
    this.dialogFilterFollowedUserLayout = dialogFilterFollowedUserLayout;
    this.dialogFilterFollowedUserSwitch = dialogFilterFollowedUserSwitch;
    this.dialogFilterFollowedUserTextView = dialogFilterFollowedUserTextView;
    this.dialogFilterPriceRangeSlider = dialogFilterPriceRangeSlider;
    this.dialogFilterPriceRangeTextView = dialogFilterPriceRangeTextView;
    this.dialogFilterScrollContainerLayout = dialogFilterScrollContainerLayout;
    this.dialogFilterScrollView = dialogFilterScrollView;
    this.dialogFilterSizeLayout = dialogFilterSizeLayout;
    this.dialogFilterSizeSpinner = dialogFilterSizeSpinner;
    this.dialogFilterSizeTextView = dialogFilterSizeTextView;
    this.dialogFilterSortLayout = dialogFilterSortLayout;
    this.dialogFilterSortSpinner = dialogFilterSortSpinner;
    this.dialogFilterSortTextView = dialogFilterSortTextView;
    this.dialogFilterSubcategoryArrowImageView = dialogFilterSubcategoryArrowImageView;
    this.dialogFilterSubcategoryTextView = dialogFilterSubcategoryTextView;
    this.dialogFilterSubcategoryTitleTextView = dialogFilterSubcategoryTitleTextView;
    this.dialogFilterTitleTextView = dialogFilterTitleTextView;
    this.dialogFilterTopLayout = dialogFilterTopLayout;
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot true also adds that tree
   * to root. The component is whatever DataBindingUtil.setDefaultComponent last set, or null if it
   * was never called.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the caller's component instead of the default one. inflateInternal inflates
   * R.layout.dialog_filter through DataBindingUtil and returns the result as this type.
   */
  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container. That suits a window
   * that sets its own params, such as a dialog.
   */
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false matches LayoutInflater.inflate(id, null, false), so
    // the tree is returned detached.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, component);
  }

  /**
   * For a view tree already inflated from dialog_filter. The default component is resolved the
   * same way as in inflate.
   */
  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view tells the library which binding class to build. The cast
    // succeeds only when that binding belongs to dialog_filter.
    return (DialogFilterBinding)bind(component, view, R.layout.dialog_filter);
  }
}

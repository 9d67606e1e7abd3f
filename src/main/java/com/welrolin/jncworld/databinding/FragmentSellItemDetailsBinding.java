/*
 * Holds typed references to the views of the fragment_sell_item_details layout and offers static
 * factories that create or attach such a binding. The inflate overloads build a new view tree from
 * that layout, while bind wraps a view tree that already exists. All of them funnel into
 * ViewDataBinding base helpers with the layout id R.layout.fragment_sell_item_details. The
 * overloads without a component argument read DataBindingUtil.getDefaultComponent() on every call
 * and forward it. The object returned is a subclass, because this class is abstract, and its
 * constructor passes the located views up to the constructor here, which stores them in public
 * final fields for the fragment to read.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrolin.jncworld.R;

/**
 * Abstract with a protected constructor, so code outside a subclass gets instances through the
 * static inflate and bind methods below rather than with new.
 */
public abstract class FragmentSellItemDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sellItemAddDetailsAddSizeButton;

  @NonNull
  public final AppCompatImageView sellItemAddDetailsAddSizeImageView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsAddSizeTextView;

  /**
   * The additional-information group takes input through an AppCompatEditText rather than a
   * spinner, and it adds a count text view beside its title, title layout and error views.
   */
  @NonNull
  public final AppCompatTextView sellItemAddDetailsAdditionalInformationCountTextView;

  @NonNull
  public final AppCompatEditText sellItemAddDetailsAdditionalInformationEditText;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsAdditionalInformationErrorTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsAdditionalInformationLayout;

  @NonNull
  public final RelativeLayout sellItemAddDetailsAdditionalInformationTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsAdditionalInformationTitleTextView;

  /**
   * The appbar, collapsing toolbar layout, toolbar and background image are held as separate
   * fields, so the fragment reaches each directly instead of searching the view tree.
   */
  @NonNull
  public final AppBarLayout sellItemAddDetailsAppbar;

  @NonNull
  public final AppCompatButton sellItemAddDetailsBackButton;

  @NonNull
  public final AppCompatImageView sellItemAddDetailsBackgroundImageView;

  @NonNull
  public final LinearLayout sellItemAddDetailsButtonLayout;

  /**
   * Category, subcategory, subsubcategory, condition and size each follow one pattern in these
   * fields: an outer LinearLayout, a title text view, an AppCompatSpinner inside its own
   * RelativeLayout, and an error text view. Code that treats the five alike can rely on those four
   * views existing for each.
   */
  @NonNull
  public final AppCompatTextView sellItemAddDetailsCategoryErrorTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsCategoryLayout;

  @NonNull
  public final AppCompatSpinner sellItemAddDetailsCategorySpinner;

  @NonNull
  public final RelativeLayout sellItemAddDetailsCategorySpinnerLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsCategoryTitleTextView;

  @NonNull
  public final AppCompatImageButton sellItemAddDetailsCloseButton;

  @NonNull
  public final CollapsingToolbarLayout sellItemAddDetailsCollapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsConditionErrorTextView;

  /**
   * Only condition adds an info image view and a title RelativeLayout to the shared pattern, so
   * code that loops over the spinner groups has to handle these two extras on their own.
   */
  @NonNull
  public final AppCompatImageView sellItemAddDetailsConditionInfoImageView;

  @NonNull
  public final LinearLayout sellItemAddDetailsConditionLayout;

  @NonNull
  public final AppCompatSpinner sellItemAddDetailsConditionSpinner;

  @NonNull
  public final RelativeLayout sellItemAddDetailsConditionSpinnerLayout;

  @NonNull
  public final RelativeLayout sellItemAddDetailsConditionTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsConditionTitleTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsFieldsLayout;

  @NonNull
  public final RelativeLayout sellItemAddDetailsNavigationLayout;

  @NonNull
  public final AppCompatButton sellItemAddDetailsNextButton;

  @NonNull
  public final RelativeLayout sellItemAddDetailsScrollContainerLayout;

  /**
   * This is a NestedScrollView rather than a plain ScrollView; it is the type that takes part in
   * nested scrolling with parents such as the AppBarLayout above.
   */
  @NonNull
  public final NestedScrollView sellItemAddDetailsScrollView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSizeErrorTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsSizeLayout;

  @NonNull
  public final AppCompatSpinner sellItemAddDetailsSizeSpinner;

  @NonNull
  public final RelativeLayout sellItemAddDetailsSizeSpinnerLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSizeTitleTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsSizesLayout;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it; this field
   * only exposes the view.
   */
  @NonNull
  public final RecyclerView sellItemAddDetailsSizesRecyclerView;

  @NonNull
  public final LinearLayout sellItemAddDetailsSizesSubTitleLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSizesTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubQuantityTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubSizeTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubcategoryErrorTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsSubcategoryLayout;

  @NonNull
  public final AppCompatSpinner sellItemAddDetailsSubcategorySpinner;

  @NonNull
  public final RelativeLayout sellItemAddDetailsSubcategorySpinnerLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubcategoryTitleTextView;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubsubcategoryErrorTextView;

  @NonNull
  public final LinearLayout sellItemAddDetailsSubsubcategoryLayout;

  @NonNull
  public final AppCompatSpinner sellItemAddDetailsSubsubcategorySpinner;

  @NonNull
  public final RelativeLayout sellItemAddDetailsSubsubcategorySpinnerLayout;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsSubsubcategoryTitleTextView;

  /**
   * This is the androidx.appcompat Toolbar rather than android.widget.Toolbar, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar sellItemAddDetailsToolbar;

  @NonNull
  public final AppCompatTextView sellItemAddDetailsTopTitleTextView;

  /**
   * Takes the binding component, the root view and the count of local fields for the base class,
   * then one argument per view. Arguments are matched by position and many share a type, such as
   * the AppCompatTextView ones, so a reordering on either side would still compile yet store the
   * wrong view in a field.
   */
  protected FragmentSellItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout sellItemAddDetailsAddSizeButton,
      AppCompatImageView sellItemAddDetailsAddSizeImageView,
      AppCompatTextView sellItemAddDetailsAddSizeTextView,
      AppCompatTextView sellItemAddDetailsAdditionalInformationCountTextView,
      AppCompatEditText sellItemAddDetailsAdditionalInformationEditText,
      AppCompatTextView sellItemAddDetailsAdditionalInformationErrorTextView,
      LinearLayout sellItemAddDetailsAdditionalInformationLayout,
      RelativeLayout sellItemAddDetailsAdditionalInformationTitleLayout,
      AppCompatTextView sellItemAddDetailsAdditionalInformationTitleTextView,
      AppBarLayout sellItemAddDetailsAppbar, AppCompatButton sellItemAddDetailsBackButton,
      AppCompatImageView sellItemAddDetailsBackgroundImageView,
      LinearLayout sellItemAddDetailsButtonLayout,
      AppCompatTextView sellItemAddDetailsCategoryErrorTextView,
      LinearLayout sellItemAddDetailsCategoryLayout,
      AppCompatSpinner sellItemAddDetailsCategorySpinner,
      RelativeLayout sellItemAddDetailsCategorySpinnerLayout,
      AppCompatTextView sellItemAddDetailsCategoryTitleTextView,
      AppCompatImageButton sellItemAddDetailsCloseButton,
      CollapsingToolbarLayout sellItemAddDetailsCollapsingToolbarLayout,
      AppCompatTextView sellItemAddDetailsConditionErrorTextView,
      AppCompatImageView sellItemAddDetailsConditionInfoImageView,
      LinearLayout sellItemAddDetailsConditionLayout,
      AppCompatSpinner sellItemAddDetailsConditionSpinner,
      RelativeLayout sellItemAddDetailsConditionSpinnerLayout,
      RelativeLayout sellItemAddDetailsConditionTitleLayout,
      AppCompatTextView sellItemAddDetailsConditionTitleTextView,
      LinearLayout sellItemAddDetailsFieldsLayout,
      RelativeLayout sellItemAddDetailsNavigationLayout,
      AppCompatButton sellItemAddDetailsNextButton,
      RelativeLayout sellItemAddDetailsScrollContainerLayout,
      NestedScrollView sellItemAddDetailsScrollView,
      AppCompatTextView sellItemAddDetailsSizeErrorTextView,
      LinearLayout sellItemAddDetailsSizeLayout, AppCompatSpinner sellItemAddDetailsSizeSpinner,
      RelativeLayout sellItemAddDetailsSizeSpinnerLayout,
      AppCompatTextView sellItemAddDetailsSizeTitleTextView,
      LinearLayout sellItemAddDetailsSizesLayout, RecyclerView sellItemAddDetailsSizesRecyclerView,
      LinearLayout sellItemAddDetailsSizesSubTitleLayout,
      AppCompatTextView sellItemAddDetailsSizesTitleTextView,
      AppCompatTextView sellItemAddDetailsSubQuantityTitleTextView,
      AppCompatTextView sellItemAddDetailsSubSizeTitleTextView,
      AppCompatTextView sellItemAddDetailsSubcategoryErrorTextView,
      LinearLayout sellItemAddDetailsSubcategoryLayout,
      AppCompatSpinner sellItemAddDetailsSubcategorySpinner,
      RelativeLayout sellItemAddDetailsSubcategorySpinnerLayout,
      AppCompatTextView sellItemAddDetailsSubcategoryTitleTextView,
      AppCompatTextView sellItemAddDetailsSubsubcategoryErrorTextView,
      LinearLayout sellItemAddDetailsSubsubcategoryLayout,
      AppCompatSpinner sellItemAddDetailsSubsubcategorySpinner,
      RelativeLayout sellItemAddDetailsSubsubcategorySpinnerLayout,
      AppCompatTextView sellItemAddDetailsSubsubcategoryTitleTextView, Toolbar sellItemAddDetailsToolbar,
      AppCompatTextView sellItemAddDetailsTopTitleTextView) {
    // Java requires the base constructor to run before any field is assigned; it receives the
    // component, root and count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks, so a null argument would be stored despite the
    // @NonNull mark. A caller must pass a view for every slot.
    this.sellItemAddDetailsAddSizeButton = sellItemAddDetailsAddSizeButton;
    this.sellItemAddDetailsAddSizeImageView = sellItemAddDetailsAddSizeImageView;
    this.sellItemAddDetailsAddSizeTextView = sellItemAddDetailsAddSizeTextView;
    this.sellItemAddDetailsAdditionalInformationCountTextView = sellItemAddDetailsAdditionalInformationCountTextView;
    this.sellItemAddDetailsAdditionalInformationEditText = sellItemAddDetailsAdditionalInformationEditText;
    this.sellItemAddDetailsAdditionalInformationErrorTextView = sellItemAddDetailsAdditionalInformationErrorTextView;
    this.sellItemAddDetailsAdditionalInformationLayout = sellItemAddDetailsAdditionalInformationLayout;
    this.sellItemAddDetailsAdditionalInformationTitleLayout = sellItemAddDetailsAdditionalInformationTitleLayout;
    this.sellItemAddDetailsAdditionalInformationTitleTextView = sellItemAddDetailsAdditionalInformationTitleTextView;
    this.sellItemAddDetailsAppbar = sellItemAddDetailsAppbar;
    this.sellItemAddDetailsBackButton = sellItemAddDetailsBackButton;
    this.sellItemAddDetailsBackgroundImageView = sellItemAddDetailsBackgroundImageView;
    this.sellItemAddDetailsButtonLayout = sellItemAddDetailsButtonLayout;
    this.sellItemAddDetailsCategoryErrorTextView = sellItemAddDetailsCategoryErrorTextView;
    this.sellItemAddDetailsCategoryLayout = sellItemAddDetailsCategoryLayout;
    this.sellItemAddDetailsCategorySpinner = sellItemAddDetailsCategorySpinner;
    this.sellItemAddDetailsCategorySpinnerLayout = sellItemAddDetailsCategorySpinnerLayout;
    this.sellItemAddDetailsCategoryTitleTextView = sellItemAddDetailsCategoryTitleTextView;
    this.sellItemAddDetailsCloseButton = sellItemAddDetailsCloseButton;
    this.sellItemAddDetailsCollapsingToolbarLayout = sellItemAddDetailsCollapsingToolbarLayout;
    this.sellItemAddDetailsConditionErrorTextView = sellItemAddDetailsConditionErrorTextView;
    this.sellItemAddDetailsConditionInfoImageView = sellItemAddDetailsConditionInfoImageView;
    this.sellItemAddDetailsConditionLayout = sellItemAddDetailsConditionLayout;
    this.sellItemAddDetailsConditionSpinner = sellItemAddDetailsConditionSpinner;
    this.sellItemAddDetailsConditionSpinnerLayout = sellItemAddDetailsConditionSpinnerLayout;
    this.sellItemAddDetailsConditionTitleLayout = sellItemAddDetailsConditionTitleLayout;
    this.sellItemAddDetailsConditionTitleTextView = sellItemAddDetailsConditionTitleTextView;
    this.sellItemAddDetailsFieldsLayout = sellItemAddDetailsFieldsLayout;
    this.sellItemAddDetailsNavigationLayout = sellItemAddDetailsNavigationLayout;
    this.sellItemAddDetailsNextButton = sellItemAddDetailsNextButton;
    this.sellItemAddDetailsScrollContainerLayout = sellItemAddDetailsScrollContainerLayout;
    this.sellItemAddDetailsScrollView = sellItemAddDetailsScrollView;
    this.sellItemAddDetailsSizeErrorTextView = sellItemAddDetailsSizeErrorTextView;
    this.sellItemAddDetailsSizeLayout = sellItemAddDetailsSizeLayout;
    this.sellItemAddDetailsSizeSpinner = sellItemAddDetailsSizeSpinner;
    this.sellItemAddDetailsSizeSpinnerLayout = sellItemAddDetailsSizeSpinnerLayout;
    this.sellItemAddDetailsSizeTitleTextView = sellItemAddDetailsSizeTitleTextView;
    this.sellItemAddDetailsSizesLayout = sellItemAddDetailsSizesLayout;
    this.sellItemAddDetailsSizesRecyclerView = sellItemAddDetailsSizesRecyclerView;
    this.sellItemAddDetailsSizesSubTitleLayout = sellItemAddDetailsSizesSubTitleLayout;
    this.sellItemAddDetailsSizesTitleTextView = sellItemAddDetailsSizesTitleTextView;
    this.sellItemAddDetailsSubQuantityTitleTextView = sellItemAddDetailsSubQuantityTitleTextView;
    this.sellItemAddDetailsSubSizeTitleTextView = sellItemAddDetailsSubSizeTitleTextView;
    this.sellItemAddDetailsSubcategoryErrorTextView = sellItemAddDetailsSubcategoryErrorTextView;
    this.sellItemAddDetailsSubcategoryLayout = sellItemAddDetailsSubcategoryLayout;
    this.sellItemAddDetailsSubcategorySpinner = sellItemAddDetailsSubcategorySpinner;
    this.sellItemAddDetailsSubcategorySpinnerLayout = sellItemAddDetailsSubcategorySpinnerLayout;
    this.sellItemAddDetailsSubcategoryTitleTextView = sellItemAddDetailsSubcategoryTitleTextView;
    this.sellItemAddDetailsSubsubcategoryErrorTextView = sellItemAddDetailsSubsubcategoryErrorTextView;
    this.sellItemAddDetailsSubsubcategoryLayout = sellItemAddDetailsSubsubcategoryLayout;
    this.sellItemAddDetailsSubsubcategorySpinner = sellItemAddDetailsSubsubcategorySpinner;
    this.sellItemAddDetailsSubsubcategorySpinnerLayout = sellItemAddDetailsSubsubcategorySpinnerLayout;
    this.sellItemAddDetailsSubsubcategoryTitleTextView = sellItemAddDetailsSubsubcategoryTitleTextView;
    this.sellItemAddDetailsToolbar = sellItemAddDetailsToolbar;
    this.sellItemAddDetailsTopTitleTextView = sellItemAddDetailsTopTitleTextView;
  }

  /**
   * Follows LayoutInflater rules: a non-null root supplies layout params for the new root view,
   * and attachToRoot true also adds the view to root. In a fragment's onCreateView, passing the
   * container with false gives the right params and leaves attaching to the fragment manager.
   */
  @NonNull
  public static FragmentSellItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so a component set later with
    // DataBindingUtil.setDefaultComponent affects only inflations made after that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets a caller supply its own component in place of the default one; all four arguments pass
   * straight through to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentSellItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the matching binding, and the
    // explicit type argument fixes the result type so no cast is needed.
    return ViewDataBinding.<FragmentSellItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_sell_item_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent-derived layout params and is not
   * attached. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSellItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-codes a null root and false for attach, which gives the same result as the one-argument
    // form above.
    return ViewDataBinding.<FragmentSellItemDetailsBinding>inflateInternal(inflater, R.layout.fragment_sell_item_details, null, false, component);
  }

  public static FragmentSellItemDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, hence the cast. It assumes view is the root of
    // fragment_sell_item_details, the layout id passed with it.
    return (FragmentSellItemDetailsBinding)bind(component, view, R.layout.fragment_sell_item_details);
  }
}

/*
 * Gives typed access to the views of the fragment_item_detail layout through the data binding
 * library. Each view reference is a public final field, filled once by the protected constructor
 * and never reassigned. Callers get an instance from a static inflate overload, which inflates the
 * layout, or from a bind overload, which wraps an already inflated view. The class is abstract, so
 * the library's inflateInternal and bind calls return a concrete subclass. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads
 * that take one.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welrolin.jncworld.R;

public abstract class FragmentItemDetailBinding extends ViewDataBinding {
  /**
   * First of the view fields. Fields are declared in the same order as the constructor parameters
   * and the constructor assignments, which keeps the three lists easy to keep in step when a view
   * is added or removed.
   */
  @NonNull
  public final AppCompatImageView itemDetailAdditionalArrowImageView;

  @NonNull
  public final LinearLayout itemDetailAdditionalContainerLayout;

  @NonNull
  public final AppCompatImageView itemDetailAdditionalImageView;

  @NonNull
  public final RelativeLayout itemDetailAdditionalLayout;

  @NonNull
  public final AppCompatTextView itemDetailAdditionalTextView;

  /**
   * Typed as AppCompatImageButton, so clicks are handled with the ordinary View click listener.
   * Nothing in this class attaches a listener; that is left to the code using the binding.
   */
  @NonNull
  public final AppCompatImageButton itemDetailBackButton;

  @NonNull
  public final AppCompatImageButton itemDetailBookmarkButton;

  /**
   * Typed as LinearLayout even though the name says button, so there is no Button-specific API on
   * it. Taps are caught with View.setOnClickListener on the layout as a whole.
   */
  @NonNull
  public final LinearLayout itemDetailCheckoutButton;

  @NonNull
  public final AppCompatImageView itemDetailCheckoutImageView;

  @NonNull
  public final AppCompatTextView itemDetailCheckoutTextView;

  /**
   * Text entry view. Its contents come back from getText() as an Editable, which changes as the
   * user types, so copy it with toString() before keeping the text beyond the current call.
   */
  @NonNull
  public final AppCompatEditText itemDetailCommentsAddEditText;

  @NonNull
  public final AppCompatImageView itemDetailCommentsAddImageView;

  @NonNull
  public final RelativeLayout itemDetailCommentsAddLayout;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast.
   */
  @NonNull
  public final View itemDetailCommentsAddLayoutDivider;

  @NonNull
  public final AppCompatImageView itemDetailCommentsArrowImageView;

  @NonNull
  public final LinearLayout itemDetailCommentsContainerLayout;

  @NonNull
  public final LinearLayout itemDetailCommentsInnerLayout;

  @NonNull
  public final RelativeLayout itemDetailCommentsLayout;

  @NonNull
  public final AppCompatImageView itemDetailCommentsLoadMoreImageView;

  @NonNull
  public final LinearLayout itemDetailCommentsLoadMoreLayout;

  @NonNull
  public final AppCompatTextView itemDetailCommentsLoadMoreTextView;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are set on it. This binding
   * sets neither, so the code using it must do both.
   */
  @NonNull
  public final RecyclerView itemDetailCommentsRecyclerView;

  @NonNull
  public final AppCompatTextView itemDetailCommentsReplyClientTextView;

  @NonNull
  public final AppCompatImageView itemDetailCommentsReplyCloseImageView;

  @NonNull
  public final AppCompatTextView itemDetailCommentsReplyContentTextView;

  @NonNull
  public final RelativeLayout itemDetailCommentsReplyLayout;

  @NonNull
  public final AppCompatTextView itemDetailCommentsReplyTitleTextView;

  @NonNull
  public final LinearLayout itemDetailCommentsReplyTopLayout;

  @NonNull
  public final AppCompatImageButton itemDetailCommentsSendButton;

  @NonNull
  public final AppCompatTextView itemDetailCommentsTitleTextView;

  @NonNull
  public final LinearLayout itemDetailConditionLayout;

  /**
   * Unlike the other text fields, this one is a plain TextView rather than AppCompatTextView, so
   * AppCompat-only text methods are not available on it without a change of type.
   */
  @NonNull
  public final TextView itemDetailConditionTextView;

  @NonNull
  public final AppCompatTextView itemDetailConditionTitleTextView;

  @NonNull
  public final LinearLayout itemDetailContainerLayout;

  @NonNull
  public final AppCompatTextView itemDetailCurrencyTextView;

  @NonNull
  public final AppCompatTextView itemDetailDescriptionTextView;

  /**
   * ViewPager2 pages come from a RecyclerView.Adapter set by the caller. Nothing here links this
   * pager to itemDetailImageViewPagerTabLayout, so tabs follow the pages only if some other code
   * connects the two, for example with TabLayoutMediator.
   */
  @NonNull
  public final ViewPager2 itemDetailImageViewPager;

  @NonNull
  public final FrameLayout itemDetailImageViewPagerContainerLayout;

  /**
   * TabLayout only shows tabs that are added to it, either directly or by a mediator tied to a
   * pager. This binding adds no tabs.
   */
  @NonNull
  public final TabLayout itemDetailImageViewPagerTabLayout;

  @NonNull
  public final AppCompatImageView itemDetailKauferschutzImageView;

  @NonNull
  public final RelativeLayout itemDetailKauferschutzLayout;

  @NonNull
  public final AppCompatTextView itemDetailKauferschutzTextView;

  @NonNull
  public final AppCompatImageView itemDetailLocationImageView;

  @NonNull
  public final LinearLayout itemDetailLocationLayout;

  @NonNull
  public final AppCompatTextView itemDetailLocationTextView;

  @NonNull
  public final AppCompatTextView itemDetailNameTextView;

  @NonNull
  public final RelativeLayout itemDetailNavigationLayout;

  @NonNull
  public final AppCompatTextView itemDetailPickUpCurrencyTextView;

  @NonNull
  public final AppCompatImageView itemDetailPickUpImageView;

  @NonNull
  public final RelativeLayout itemDetailPickUpLayout;

  @NonNull
  public final AppCompatTextView itemDetailPickUpPriceTextView;

  @NonNull
  public final AppCompatTextView itemDetailPickUpTextView;

  @NonNull
  public final LinearLayout itemDetailPriceLayout;

  @NonNull
  public final AppCompatTextView itemDetailPriceTextView;

  /**
   * A second LinearLayout used under a button name. As with itemDetailCheckoutButton, clicks are
   * caught with View.setOnClickListener on the layout.
   */
  @NonNull
  public final LinearLayout itemDetailReportButton;

  @NonNull
  public final AppCompatImageView itemDetailReportImageView;

  @NonNull
  public final AppCompatTextView itemDetailReportTextView;

  @NonNull
  public final AppCompatImageView itemDetailReturnPolicyArrowImageView;

  @NonNull
  public final AppCompatImageView itemDetailReturnPolicyImageView;

  @NonNull
  public final RelativeLayout itemDetailReturnPolicyLayout;

  @NonNull
  public final AppCompatTextView itemDetailReturnPolicyTextView;

  @NonNull
  public final LinearLayout itemDetailScrollContainerLayout;

  /**
   * NestedScrollView, like ScrollView, accepts exactly one direct child. New sections added to the
   * layout must go inside that child rather than directly under the scroll view, or inflation
   * fails.
   */
  @NonNull
  public final NestedScrollView itemDetailScrollView;

  @NonNull
  public final AppCompatImageView itemDetailSellerArrowImageView;

  @NonNull
  public final LinearLayout itemDetailSellerContainerLayout;

  @NonNull
  public final AppCompatImageView itemDetailSellerImageView;

  @NonNull
  public final RelativeLayout itemDetailSellerLayout;

  /**
   * The rating is read and written as a float through getRating and setRating. The number of stars
   * and the step size come from the layout or from calls made elsewhere, not from this class.
   */
  @NonNull
  public final AppCompatRatingBar itemDetailSellerRatingBar;

  @NonNull
  public final AppCompatTextView itemDetailSellerTextView;

  @NonNull
  public final AppCompatTextView itemDetailSellerTitleTextView;

  @NonNull
  public final AppCompatImageButton itemDetailShareButton;

  @NonNull
  public final LinearLayout itemDetailShareLayout;

  @NonNull
  public final LinearLayout itemDetailShippingContainerLayout;

  @NonNull
  public final AppCompatImageView itemDetailShippingImageView;

  @NonNull
  public final RelativeLayout itemDetailShippingLayout;

  @NonNull
  public final AppCompatTextView itemDetailShippingPriceTextView;

  @NonNull
  public final AppCompatTextView itemDetailShippingStatusTextView;

  @NonNull
  public final AppCompatTextView itemDetailShippingTextView;

  @NonNull
  public final LinearLayout itemDetailSimilarItemsLayout;

  /**
   * This field is a nested binding for an included layout, not a View. Reach its views through
   * that binding's own fields, and use its getRoot() to change the visibility of the whole
   * included block.
   */
  @NonNull
  public final ViewNoResultFoundBinding itemDetailSimilarItemsNoResult;

  /**
   * Second RecyclerView field. It needs its own layout manager and adapter, separate from the ones
   * used for the comments list.
   */
  @NonNull
  public final RecyclerView itemDetailSimilarItemsRecyclerView;

  @NonNull
  public final AppCompatTextView itemDetailSimilarItemsTitleTextView;

  @NonNull
  public final LinearLayout itemDetailSizeAndConditionLayout;

  @NonNull
  public final LinearLayout itemDetailSizeLayout;

  @NonNull
  public final RelativeLayout itemDetailSizeSpinnerInnerLayout;

  @NonNull
  public final LinearLayout itemDetailSizeSpinnerLayout;

  @NonNull
  public final AppCompatTextView itemDetailSizeSpinnerSizeTitleTextView;

  @NonNull
  public final AppCompatTextView itemDetailSizeTextView;

  @NonNull
  public final AppCompatTextView itemDetailSizeTitleTextView;

  @NonNull
  public final LinearLayout itemDetailSizesLayout;

  /**
   * Third RecyclerView field. The same rule applies: nothing is shown until the caller sets a
   * layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView itemDetailSizesRecyclerView;

  @NonNull
  public final AppCompatTextView itemDetailSizesTitleTextView;

  @NonNull
  public final AppCompatTextView itemDetailTitleTextView;

  /**
   * Spinner field, declared and assigned last. Its entries come from a SpinnerAdapter set by the
   * caller. Refer to it by this exact name, temDetailSizeSpinner, because that is the name the
   * code declares.
   */
  @NonNull
  public final AppCompatSpinner temDetailSizeSpinner;

  /**
   * Receives every view already found in the inflated layout and stores each one in its matching
   * field. Arguments are positional, so the parameter order must match what the library's concrete
   * subclass passes. A change here has to keep the field list, the parameter list and the
   * assignments in step. _bindingComponent, _root and _localFieldCount are not stored on this
   * class; they go straight to ViewDataBinding.
   */
  protected FragmentItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemDetailAdditionalArrowImageView,
      LinearLayout itemDetailAdditionalContainerLayout,
      AppCompatImageView itemDetailAdditionalImageView,
      RelativeLayout itemDetailAdditionalLayout, AppCompatTextView itemDetailAdditionalTextView,
      AppCompatImageButton itemDetailBackButton, AppCompatImageButton itemDetailBookmarkButton,
      LinearLayout itemDetailCheckoutButton, AppCompatImageView itemDetailCheckoutImageView,
      AppCompatTextView itemDetailCheckoutTextView,
      AppCompatEditText itemDetailCommentsAddEditText,
      AppCompatImageView itemDetailCommentsAddImageView,
      RelativeLayout itemDetailCommentsAddLayout, View itemDetailCommentsAddLayoutDivider,
      AppCompatImageView itemDetailCommentsArrowImageView,
      LinearLayout itemDetailCommentsContainerLayout, LinearLayout itemDetailCommentsInnerLayout,
      RelativeLayout itemDetailCommentsLayout,
      AppCompatImageView itemDetailCommentsLoadMoreImageView,
      LinearLayout itemDetailCommentsLoadMoreLayout,
      AppCompatTextView itemDetailCommentsLoadMoreTextView,
      RecyclerView itemDetailCommentsRecyclerView,
      AppCompatTextView itemDetailCommentsReplyClientTextView,
      AppCompatImageView itemDetailCommentsReplyCloseImageView,
      AppCompatTextView itemDetailCommentsReplyContentTextView,
      RelativeLayout itemDetailCommentsReplyLayout,
      AppCompatTextView itemDetailCommentsReplyTitleTextView,
      LinearLayout itemDetailCommentsReplyTopLayout,
      AppCompatImageButton itemDetailCommentsSendButton,
      AppCompatTextView itemDetailCommentsTitleTextView,
      LinearLayout itemDetailConditionLayout, TextView itemDetailConditionTextView,
      AppCompatTextView itemDetailConditionTitleTextView, LinearLayout itemDetailContainerLayout,
      AppCompatTextView itemDetailCurrencyTextView,
      AppCompatTextView itemDetailDescriptionTextView, ViewPager2 itemDetailImageViewPager,
      FrameLayout itemDetailImageViewPagerContainerLayout,
      TabLayout itemDetailImageViewPagerTabLayout,
      AppCompatImageView itemDetailKauferschutzImageView,
      RelativeLayout itemDetailKauferschutzLayout,
      AppCompatTextView itemDetailKauferschutzTextView,
      AppCompatImageView itemDetailLocationImageView, LinearLayout itemDetailLocationLayout,
      AppCompatTextView itemDetailLocationTextView, AppCompatTextView itemDetailNameTextView,
      RelativeLayout itemDetailNavigationLayout,
      AppCompatTextView itemDetailPickUpCurrencyTextView,
      AppCompatImageView itemDetailPickUpImageView, RelativeLayout itemDetailPickUpLayout,
      AppCompatTextView itemDetailPickUpPriceTextView, AppCompatTextView itemDetailPickUpTextView,
      LinearLayout itemDetailPriceLayout, AppCompatTextView itemDetailPriceTextView,
      LinearLayout itemDetailReportButton, AppCompatImageView itemDetailReportImageView,
      AppCompatTextView itemDetailReportTextView,
      AppCompatImageView itemDetailReturnPolicyArrowImageView,
      AppCompatImageView itemDetailReturnPolicyImageView,
      RelativeLayout itemDetailReturnPolicyLayout,
      AppCompatTextView itemDetailReturnPolicyTextView,
      LinearLayout itemDetailScrollContainerLayout, NestedScrollView itemDetailScrollView,
      AppCompatImageView itemDetailSellerArrowImageView,
      LinearLayout itemDetailSellerContainerLayout, AppCompatImageView itemDetailSellerImageView,
      RelativeLayout itemDetailSellerLayout, AppCompatRatingBar itemDetailSellerRatingBar,
      AppCompatTextView itemDetailSellerTextView, AppCompatTextView itemDetailSellerTitleTextView,
      AppCompatImageButton itemDetailShareButton, LinearLayout itemDetailShareLayout,
      LinearLayout itemDetailShippingContainerLayout,
      AppCompatImageView itemDetailShippingImageView, RelativeLayout itemDetailShippingLayout,
      AppCompatTextView itemDetailShippingPriceTextView,
      AppCompatTextView itemDetailShippingStatusTextView,
      AppCompatTextView itemDetailShippingTextView, LinearLayout itemDetailSimilarItemsLayout,
      ViewNoResultFoundBinding itemDetailSimilarItemsNoResult,
      RecyclerView itemDetailSimilarItemsRecyclerView,
      AppCompatTextView itemDetailSimilarItemsTitleTextView,
      LinearLayout itemDetailSizeAndConditionLayout, LinearLayout itemDetailSizeLayout,
      RelativeLayout itemDetailSizeSpinnerInnerLayout, LinearLayout itemDetailSizeSpinnerLayout,
      AppCompatTextView itemDetailSizeSpinnerSizeTitleTextView,
      AppCompatTextView itemDetailSizeTextView, AppCompatTextView itemDetailSizeTitleTextView,
      LinearLayout itemDetailSizesLayout, RecyclerView itemDetailSizesRecyclerView,
      AppCompatTextView itemDetailSizesTitleTextView,
      AppCompatTextView itemDetailTitleTextView, AppCompatSpinner temDetailSizeSpinner) {
    // Java requires the superclass constructor to run first. This hands the component, the root
    // view and the local field count to ViewDataBinding before any field of this class is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one argument into its final field unchanged, with no null check. A null
    // argument would break the @NonNull promise that callers rely on. Because the fields are
    // final, these are the only places the references can be set.
    this.itemDetailAdditionalArrowImageView = itemDetailAdditionalArrowImageView;
    this.itemDetailAdditionalContainerLayout = itemDetailAdditionalContainerLayout;
    this.itemDetailAdditionalImageView = itemDetailAdditionalImageView;
    this.itemDetailAdditionalLayout = itemDetailAdditionalLayout;
    this.itemDetailAdditionalTextView = itemDetailAdditionalTextView;
    this.itemDetailBackButton = itemDetailBackButton;
    this.itemDetailBookmarkButton = itemDetailBookmarkButton;
    this.itemDetailCheckoutButton = itemDetailCheckoutButton;
    this.itemDetailCheckoutImageView = itemDetailCheckoutImageView;
    this.itemDetailCheckoutTextView = itemDetailCheckoutTextView;
    this.itemDetailCommentsAddEditText = itemDetailCommentsAddEditText;
    this.itemDetailCommentsAddImageView = itemDetailCommentsAddImageView;
    this.itemDetailCommentsAddLayout = itemDetailCommentsAddLayout;
    this.itemDetailCommentsAddLayoutDivider = itemDetailCommentsAddLayoutDivider;
    this.itemDetailCommentsArrowImageView = itemDetailCommentsArrowImageView;
    this.itemDetailCommentsContainerLayout = itemDetailCommentsContainerLayout;
    this.itemDetailCommentsInnerLayout = itemDetailCommentsInnerLayout;
    this.itemDetailCommentsLayout = itemDetailCommentsLayout;
    this.itemDetailCommentsLoadMoreImageView = itemDetailCommentsLoadMoreImageView;
    this.itemDetailCommentsLoadMoreLayout = itemDetailCommentsLoadMoreLayout;
    this.itemDetailCommentsLoadMoreTextView = itemDetailCommentsLoadMoreTextView;
    this.itemDetailCommentsRecyclerView = itemDetailCommentsRecyclerView;
    this.itemDetailCommentsReplyClientTextView = itemDetailCommentsReplyClientTextView;
    this.itemDetailCommentsReplyCloseImageView = itemDetailCommentsReplyCloseImageView;
    this.itemDetailCommentsReplyContentTextView = itemDetailCommentsReplyContentTextView;
    this.itemDetailCommentsReplyLayout = itemDetailCommentsReplyLayout;
    this.itemDetailCommentsReplyTitleTextView = itemDetailCommentsReplyTitleTextView;
    this.itemDetailCommentsReplyTopLayout = itemDetailCommentsReplyTopLayout;
    this.itemDetailCommentsSendButton = itemDetailCommentsSendButton;
    this.itemDetailCommentsTitleTextView = itemDetailCommentsTitleTextView;
    this.itemDetailConditionLayout = itemDetailConditionLayout;
    this.itemDetailConditionTextView = itemDetailConditionTextView;
    this.itemDetailConditionTitleTextView = itemDetailConditionTitleTextView;
    this.itemDetailContainerLayout = itemDetailContainerLayout;
    this.itemDetailCurrencyTextView = itemDetailCurrencyTextView;
    this.itemDetailDescriptionTextView = itemDetailDescriptionTextView;
    this.itemDetailImageViewPager = itemDetailImageViewPager;
    this.itemDetailImageViewPagerContainerLayout = itemDetailImageViewPagerContainerLayout;
    this.itemDetailImageViewPagerTabLayout = itemDetailImageViewPagerTabLayout;
    this.itemDetailKauferschutzImageView = itemDetailKauferschutzImageView;
    this.itemDetailKauferschutzLayout = itemDetailKauferschutzLayout;
    this.itemDetailKauferschutzTextView = itemDetailKauferschutzTextView;
    this.itemDetailLocationImageView = itemDetailLocationImageView;
    this.itemDetailLocationLayout = itemDetailLocationLayout;
    this.itemDetailLocationTextView = itemDetailLocationTextView;
    this.itemDetailNameTextView = itemDetailNameTextView;
    this.itemDetailNavigationLayout = itemDetailNavigationLayout;
    this.itemDetailPickUpCurrencyTextView = itemDetailPickUpCurrencyTextView;
    this.itemDetailPickUpImageView = itemDetailPickUpImageView;
    this.itemDetailPickUpLayout = itemDetailPickUpLayout;
    this.itemDetailPickUpPriceTextView = itemDetailPickUpPriceTextView;
    this.itemDetailPickUpTextView = itemDetailPickUpTextView;
    this.itemDetailPriceLayout = itemDetailPriceLayout;
    this.itemDetailPriceTextView = itemDetailPriceTextView;
    this.itemDetailReportButton = itemDetailReportButton;
    this.itemDetailReportImageView = itemDetailReportImageView;
    this.itemDetailReportTextView = itemDetailReportTextView;
    this.itemDetailReturnPolicyArrowImageView = itemDetailReturnPolicyArrowImageView;
    this.itemDetailReturnPolicyImageView = itemDetailReturnPolicyImageView;
    this.itemDetailReturnPolicyLayout = itemDetailReturnPolicyLayout;
    this.itemDetailReturnPolicyTextView = itemDetailReturnPolicyTextView;
    this.itemDetailScrollContainerLayout = itemDetailScrollContainerLayout;
    this.itemDetailScrollView = itemDetailScrollView;
    this.itemDetailSellerArrowImageView = itemDetailSellerArrowImageView;
    this.itemDetailSellerContainerLayout = itemDetailSellerContainerLayout;
    this.itemDetailSellerImageView = itemDetailSellerImageView;
    this.itemDetailSellerLayout = itemDetailSellerLayout;
    this.itemDetailSellerRatingBar = itemDetailSellerRatingBar;
    this.itemDetailSellerTextView = itemDetailSellerTextView;
    this.itemDetailSellerTitleTextView = itemDetailSellerTitleTextView;
    this.itemDetailShareButton = itemDetailShareButton;
    this.itemDetailShareLayout = itemDetailShareLayout;
    this.itemDetailShippingContainerLayout = itemDetailShippingContainerLayout;
    this.itemDetailShippingImageView = itemDetailShippingImageView;
    this.itemDetailShippingLayout = itemDetailShippingLayout;
    this.itemDetailShippingPriceTextView = itemDetailShippingPriceTextView;
    this.itemDetailShippingStatusTextView = itemDetailShippingStatusTextView;
    this.itemDetailShippingTextView = itemDetailShippingTextView;
    this.itemDetailSimilarItemsLayout = itemDetailSimilarItemsLayout;
    // Stores the nested binding for the included layout, not a raw view. Its own views are reached
    // through this object.
    this.itemDetailSimilarItemsNoResult = itemDetailSimilarItemsNoResult;
    this.itemDetailSimilarItemsRecyclerView = itemDetailSimilarItemsRecyclerView;
    this.itemDetailSimilarItemsTitleTextView = itemDetailSimilarItemsTitleTextView;
    this.itemDetailSizeAndConditionLayout = itemDetailSizeAndConditionLayout;
    this.itemDetailSizeLayout = itemDetailSizeLayout;
    this.itemDetailSizeSpinnerInnerLayout = itemDetailSizeSpinnerInnerLayout;
    this.itemDetailSizeSpinnerLayout = itemDetailSizeSpinnerLayout;
    this.itemDetailSizeSpinnerSizeTitleTextView = itemDetailSizeSpinnerSizeTitleTextView;
    this.itemDetailSizeTextView = itemDetailSizeTextView;
    this.itemDetailSizeTitleTextView = itemDetailSizeTitleTextView;
    this.itemDetailSizesLayout = itemDetailSizesLayout;
    this.itemDetailSizesRecyclerView = itemDetailSizesRecyclerView;
    this.itemDetailSizesTitleTextView = itemDetailSizesTitleTextView;
    this.itemDetailTitleTextView = itemDetailTitleTextView;
    // Last assignment. After this the binding holds every view, and the static factories below can
    // hand it back to callers.
    this.temDetailSizeSpinner = temDetailSizeSpinner;
  }

  /**
   * Inflates the layout into an optional parent. When attachToRoot is true, the new hierarchy is
   * added to root. When it is false, root only supplies layout parameters for the top view. If
   * root is null, there are no parent layout parameters, so the top view's XML layout attributes
   * are not applied.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the library's default component, so both entry
    // points inflate in the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The other inflate overload with
   * a parent goes through this method.
   */
  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_item_detail and returns the binding built for it.
    // The explicit type argument makes the result come back already typed as
    // FragmentItemDetailBinding, with no cast.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. This suits cases where the view is added to a
   * hierarchy later, for example a fragment returning it from onCreateView.
   */
  @NonNull
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, the same one used by the three-argument inflate overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes a component and no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null for root and false for attachToRoot. With no parent there is nothing to attach
    // to, and layout parameters from a parent are not available.
    return ViewDataBinding.<FragmentItemDetailBinding>inflateInternal(inflater, R.layout.fragment_item_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_item_detail instead of inflating again.
   * Like the inflate overloads, it uses the default component.
   */
  public static FragmentItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for binding an existing view with an explicit component.
   */
  @Deprecated
  public static FragmentItemDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited ViewDataBinding.bind returns the base type. The
    // layout id passed here ties the lookup to fragment_item_detail.
    return (FragmentItemDetailBinding)bind(component, view, R.layout.fragment_item_detail);
  }
}

/*
 * Exposes the reviews screen's views as typed public fields and offers static inflate and bind
 * entry points fixed to R.layout.fragment_reviews. One field is the nested
 * ViewNoResultFoundBinding of the included empty-result layout rather than a view. Every overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind. The returned object is a
 * subclass that hands its views and the nested binding to the protected constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of R.layout.fragment_reviews. The list container holds the review list and
 * an included view_no_result_found layout, reached through reviewsNoResult.
 */
public abstract class FragmentReviewsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton reviewsBackButton;

  @NonNull
  public final LinearLayout reviewsListContainerLayout;

  @NonNull
  public final RelativeLayout reviewsNavigationLayout;

  /**
   * A binding, not a view: reach the empty-result views through its own fields and its getRoot().
   */
  @NonNull
  public final ViewNoResultFoundBinding reviewsNoResult;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final AppCompatTextView reviewsTitleTextView;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected FragmentReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton reviewsBackButton, LinearLayout reviewsListContainerLayout,
      RelativeLayout reviewsNavigationLayout, ViewNoResultFoundBinding reviewsNoResult,
      RecyclerView reviewsRecyclerView, AppCompatTextView reviewsTitleTextView) {
    // FragmentReviewsBindingImpl passes 1 here, for the included binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsBackButton = reviewsBackButton;
    this.reviewsListContainerLayout = reviewsListContainerLayout;
    this.reviewsNavigationLayout = reviewsNavigationLayout;
    this.reviewsNoResult = reviewsNoResult;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.reviewsTitleTextView = reviewsTitleTextView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReviewsBinding>inflateInternal(inflater, R.layout.fragment_reviews, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_reviews instead of inflating a new one.
   */
  public static FragmentReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_reviews.
    return (FragmentReviewsBinding)bind(component, view, R.layout.fragment_reviews);
  }
}

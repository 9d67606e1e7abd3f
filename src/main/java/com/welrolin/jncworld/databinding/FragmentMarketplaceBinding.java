/*
 * Holds typed references to the views with ids in the fragment_marketplace layout, plus two nested
 * bindings for its included layouts, so callers reach widgets without calling findViewById. The
 * class is abstract: a subclass supplies every view through the protected constructor, which
 * stores each one once in a final field. The static inflate and bind factories give the entry
 * points. Each one ends up in ViewDataBinding's inflateInternal or bind, always keyed by
 * R.layout.fragment_marketplace. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated overloads take it as an Object.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrolin.jncworld.R;

/**
 * Fields are public and final, so a fragment reads them directly after inflation. Changing the
 * layout's ids changes this set of fields and the constructor signature together.
 */
public abstract class FragmentMarketplaceBinding extends ViewDataBinding {
  /**
   * Each annotated field is set exactly once, in the constructor, from the view the subclass
   * passes in. After construction, code reads these references and never replaces them.
   */
  @NonNull
  public final RelativeLayout marketplaceAddressButton;

  @NonNull
  public final AppCompatImageButton marketplaceAddressClearButton;

  @NonNull
  public final AppCompatEditText marketplaceAddressEditText;

  @NonNull
  public final AppCompatImageView marketplaceAddressImageView;

  @NonNull
  public final FrameLayout marketplaceAddressInnerLayout;

  @NonNull
  public final LinearLayout marketplaceAddressLayout;

  @NonNull
  public final AppCompatImageView marketplaceAddressMarkImageView;

  @NonNull
  public final LinearLayout marketplaceAllItemsLayout;

  /**
   * Typed as plain View rather than a widget class, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View marketplaceAllItemsSeparator;

  @NonNull
  public final AppCompatTextView marketplaceAllItemsTextView;

  @NonNull
  public final AppBarLayout marketplaceAppbar;

  @NonNull
  public final AppCompatImageButton marketplaceBackButton;

  @NonNull
  public final LinearLayout marketplaceCategoryLayout;

  @NonNull
  public final RecyclerView marketplaceCategoryRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceCategoryTextView;

  @NonNull
  public final CollapsingToolbarLayout marketplaceCollapsingToolbarLayout;

  @NonNull
  public final AppCompatImageButton marketplaceFakeBackButton;

  @NonNull
  public final RelativeLayout marketplaceFilterButton;

  @NonNull
  public final AppCompatImageView marketplaceFilterImageView;

  @NonNull
  public final AppCompatImageView marketplaceFilterMarkImageView;

  /**
   * A nested binding rather than a View. It is reached through the included layout, and its own
   * fields expose the views inside that layout.
   */
  @NonNull
  public final ViewNoResultFoundBinding marketplaceItemsNoResult;

  @NonNull
  public final RecyclerView marketplaceItemsRecyclerView;

  @NonNull
  public final RelativeLayout marketplaceNavigationLayout;

  @NonNull
  public final LinearLayout marketplaceNewItemsLayout;

  @NonNull
  public final RecyclerView marketplaceNewItemsRecyclerView;

  @NonNull
  public final AppCompatTextView marketplaceNewItemsTextView;

  /**
   * Also a nested binding for an included layout. Its views are reached through this object's own
   * fields, not through this class.
   */
  @NonNull
  public final ItemProgressBinding marketplacePaginationProgress;

  @NonNull
  public final LinearLayout marketplaceScrollContainerLayout;

  @NonNull
  public final NestedScrollView marketplaceScrollView;

  @NonNull
  public final RelativeLayout marketplaceSearchButton;

  @NonNull
  public final AppCompatImageButton marketplaceSearchClearButton;

  @NonNull
  public final AppCompatEditText marketplaceSearchEditText;

  @NonNull
  public final AppCompatImageView marketplaceSearchImageView;

  @NonNull
  public final FrameLayout marketplaceSearchInnerLayout;

  @NonNull
  public final LinearLayout marketplaceSearchLayout;

  @NonNull
  public final AppCompatImageView marketplaceSearchMarkImageView;

  @NonNull
  public final SwipeRefreshLayout marketplaceSwipeRefreshLayout;

  /**
   * Arguments arrive positionally, so a subclass must pass the views in exactly this parameter
   * order. Two arguments of the same type in swapped positions would still compile and would
   * silently bind the wrong widgets. _localFieldCount goes to ViewDataBinding to size its table of
   * observed local fields. The subclass in this document passes 2, one for each nested binding.
   */
  protected FragmentMarketplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout marketplaceAddressButton, AppCompatImageButton marketplaceAddressClearButton,
      AppCompatEditText marketplaceAddressEditText, AppCompatImageView marketplaceAddressImageView,
      FrameLayout marketplaceAddressInnerLayout, LinearLayout marketplaceAddressLayout,
      AppCompatImageView marketplaceAddressMarkImageView,
      LinearLayout marketplaceAllItemsLayout, View marketplaceAllItemsSeparator,
      AppCompatTextView marketplaceAllItemsTextView, AppBarLayout marketplaceAppbar,
      AppCompatImageButton marketplaceBackButton, LinearLayout marketplaceCategoryLayout,
      RecyclerView marketplaceCategoryRecyclerView, AppCompatTextView marketplaceCategoryTextView,
      CollapsingToolbarLayout marketplaceCollapsingToolbarLayout,
      AppCompatImageButton marketplaceFakeBackButton, RelativeLayout marketplaceFilterButton,
      AppCompatImageView marketplaceFilterImageView,
      AppCompatImageView marketplaceFilterMarkImageView,
      ViewNoResultFoundBinding marketplaceItemsNoResult,
      RecyclerView marketplaceItemsRecyclerView, RelativeLayout marketplaceNavigationLayout,
      LinearLayout marketplaceNewItemsLayout, RecyclerView marketplaceNewItemsRecyclerView,
      AppCompatTextView marketplaceNewItemsTextView,
      ItemProgressBinding marketplacePaginationProgress,
      LinearLayout marketplaceScrollContainerLayout, NestedScrollView marketplaceScrollView,
      RelativeLayout marketplaceSearchButton,
      AppCompatImageButton marketplaceSearchClearButton, AppCompatEditText marketplaceSearchEditText,
      AppCompatImageView marketplaceSearchImageView, FrameLayout marketplaceSearchInnerLayout,
      LinearLayout marketplaceSearchLayout, AppCompatImageView marketplaceSearchMarkImageView,
      SwipeRefreshLayout marketplaceSwipeRefreshLayout) {
    // Java requires the superclass call first. The root view and binding component are therefore
    // stored before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.marketplaceAddressButton = marketplaceAddressButton;
    this.marketplaceAddressClearButton = marketplaceAddressClearButton;
    this.marketplaceAddressEditText = marketplaceAddressEditText;
    this.marketplaceAddressImageView = marketplaceAddressImageView;
    this.marketplaceAddressInnerLayout = marketplaceAddressInnerLayout;
    this.marketplaceAddressLayout = marketplaceAddressLayout;
    this.marketplaceAddressMarkImageView = marketplaceAddressMarkImageView;
    this.marketplaceAllItemsLayout = marketplaceAllItemsLayout;
    this.marketplaceAllItemsSeparator = marketplaceAllItemsSeparator;
    this.marketplaceAllItemsTextView = marketplaceAllItemsTextView;
    this.marketplaceAppbar = marketplaceAppbar;
    this.marketplaceBackButton = marketplaceBackButton;
    this.marketplaceCategoryLayout = marketplaceCategoryLayout;
    this.marketplaceCategoryRecyclerView = marketplaceCategoryRecyclerView;
    this.marketplaceCategoryTextView = marketplaceCategoryTextView;
    this.marketplaceCollapsingToolbarLayout = marketplaceCollapsingToolbarLayout;
    this.marketplaceFakeBackButton = marketplaceFakeBackButton;
    this.marketplaceFilterButton = marketplaceFilterButton;
    this.marketplaceFilterImageView = marketplaceFilterImageView;
    this.marketplaceFilterMarkImageView = marketplaceFilterMarkImageView;
    this.marketplaceItemsNoResult = marketplaceItemsNoResult;
    this.marketplaceItemsRecyclerView = marketplaceItemsRecyclerView;
    this.marketplaceNavigationLayout = marketplaceNavigationLayout;
    this.marketplaceNewItemsLayout = marketplaceNewItemsLayout;
    this.marketplaceNewItemsRecyclerView = marketplaceNewItemsRecyclerView;
    this.marketplaceNewItemsTextView = marketplaceNewItemsTextView;
    this.marketplacePaginationProgress = marketplacePaginationProgress;
    this.marketplaceScrollContainerLayout = marketplaceScrollContainerLayout;
    this.marketplaceScrollView = marketplaceScrollView;
    this.marketplaceSearchButton = marketplaceSearchButton;
    this.marketplaceSearchClearButton = marketplaceSearchClearButton;
    this.marketplaceSearchEditText = marketplaceSearchEditText;
    this.marketplaceSearchImageView = marketplaceSearchImageView;
    this.marketplaceSearchInnerLayout = marketplaceSearchInnerLayout;
    this.marketplaceSearchLayout = marketplaceSearchLayout;
    this.marketplaceSearchMarkImageView = marketplaceSearchMarkImageView;
    this.marketplaceSwipeRefreshLayout = marketplaceSwipeRefreshLayout;
  }

  /**
   * The most common entry point. It fills in whatever default component DataBindingUtil currently
   * holds and then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments keep their usual LayoutInflater meaning. With
    // attachToRoot false, the inflated tree takes layout parameters from root but is not added to
    // it. The returned binding is typed by the generic argument.
    return ViewDataBinding.<FragmentMarketplaceBinding>inflateInternal(inflater, R.layout.fragment_marketplace, root, attachToRoot, component);
  }

  /**
   * Use this overload when there is no parent to inflate into, for example when building a view
   * outside a container. It also delegates with the default component.
   */
  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and gets no layout
    // parameters from any parent. The caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentMarketplaceBinding>inflateInternal(inflater, R.layout.fragment_marketplace, null, false, component);
  }

  /**
   * Binds to a view that was already inflated, instead of inflating a new one. It delegates with
   * the default component.
   */
  public static FragmentMarketplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMarketplaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_marketplace. If the view came
    // from a different layout, the returned binding has another type and the cast throws
    // ClassCastException.
    return (FragmentMarketplaceBinding)bind(component, view, R.layout.fragment_marketplace);
  }
}

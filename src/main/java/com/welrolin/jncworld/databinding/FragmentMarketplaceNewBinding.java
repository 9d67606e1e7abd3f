/*
 * Holds typed references to the views of the fragment_marketplace_new layout, so callers reach
 * each view through a field instead of findViewById. The static inflate and bind factories pass
 * the layout resource id to the Android data binding library. The library inflates or walks the
 * view tree and returns an instance of a concrete subclass such as
 * FragmentMarketplaceNewBindingImpl. That subclass hands every located view to the protected
 * constructor here, which stores it in a final field. Because the fields are never reassigned, one
 * binding stays tied to one inflated view tree for its whole life.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrolin.jncworld.R;

/**
 * Abstract so that locating views and running bindings can live in a subclass. Every field is
 * public and final: callers may read any view directly but can never swap one out.
 */
public abstract class FragmentMarketplaceNewBinding extends ViewDataBinding {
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
  public final AppBarLayout marketplaceAppbar;

  @NonNull
  public final AppCompatImageButton marketplaceBackButton;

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
   * The binding supplies only the view. The caller must still set a LayoutManager and an adapter
   * before the RecyclerView shows any rows.
   */
  @NonNull
  public final RecyclerView marketplaceItemsRecyclerView;

  @NonNull
  public final RelativeLayout marketplaceNavigationLayout;

  @NonNull
  public final LinearLayout marketplaceScrollContainerLayout;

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

  /**
   * No refresh behaviour is attached here. Callers drive the spinner through the widget's own
   * listener and setRefreshing.
   */
  @NonNull
  public final SwipeRefreshLayout marketplaceSwipeRefreshLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view parameters
   * follow the alphabetical order of the field names, not their order in the layout. Several
   * parameters share a type, for example four AppCompatImageButton ones, so a subclass that swaps
   * two positions still compiles and silently wires the wrong view.
   */
  protected FragmentMarketplaceNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout marketplaceAddressButton, AppCompatImageButton marketplaceAddressClearButton,
      AppCompatEditText marketplaceAddressEditText,
      AppCompatImageView marketplaceAddressImageView,
      FrameLayout marketplaceAddressInnerLayout, LinearLayout marketplaceAddressLayout,
      AppCompatImageView marketplaceAddressMarkImageView, AppBarLayout marketplaceAppbar,
      AppCompatImageButton marketplaceBackButton,
      CollapsingToolbarLayout marketplaceCollapsingToolbarLayout,
      AppCompatImageButton marketplaceFakeBackButton, RelativeLayout marketplaceFilterButton,
      AppCompatImageView marketplaceFilterImageView,
      AppCompatImageView marketplaceFilterMarkImageView, RecyclerView marketplaceItemsRecyclerView,
      RelativeLayout marketplaceNavigationLayout,
      LinearLayout marketplaceScrollContainerLayout, RelativeLayout marketplaceSearchButton,
      AppCompatImageButton marketplaceSearchClearButton,
      AppCompatEditText marketplaceSearchEditText,
      AppCompatImageView marketplaceSearchImageView, FrameLayout marketplaceSearchInnerLayout,
      LinearLayout marketplaceSearchLayout, AppCompatImageView marketplaceSearchMarkImageView,
      SwipeRefreshLayout marketplaceSwipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no validation, so a null passed in is stored as it is.
    this.marketplaceAddressButton = marketplaceAddressButton;
    this.marketplaceAddressClearButton = marketplaceAddressClearButton;
    this.marketplaceAddressEditText = marketplaceAddressEditText;
    this.marketplaceAddressImageView = marketplaceAddressImageView;
    this.marketplaceAddressInnerLayout = marketplaceAddressInnerLayout;
    this.marketplaceAddressLayout = marketplaceAddressLayout;
    this.marketplaceAddressMarkImageView = marketplaceAddressMarkImageView;
    this.marketplaceAppbar = marketplaceAppbar;
    this.marketplaceBackButton = marketplaceBackButton;
    this.marketplaceCollapsingToolbarLayout = marketplaceCollapsingToolbarLayout;
    this.marketplaceFakeBackButton = marketplaceFakeBackButton;
    this.marketplaceFilterButton = marketplaceFilterButton;
    this.marketplaceFilterImageView = marketplaceFilterImageView;
    this.marketplaceFilterMarkImageView = marketplaceFilterMarkImageView;
    this.marketplaceItemsRecyclerView = marketplaceItemsRecyclerView;
    this.marketplaceNavigationLayout = marketplaceNavigationLayout;
    this.marketplaceScrollContainerLayout = marketplaceScrollContainerLayout;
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
   * Uses the process-wide default DataBindingComponent, which is null unless one was installed
   * through DataBindingUtil.setDefaultComponent. As with LayoutInflater, attachToRoot true adds
   * the inflated tree to root. With false, root only supplies layout parameters for the new tree's
   * top view.
   */
  @NonNull
  public static FragmentMarketplaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component. inflateInternal inflates
   * R.layout.fragment_marketplace_new and returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentMarketplaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMarketplaceNewBinding>inflateInternal(inflater, R.layout.fragment_marketplace_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the layout_ attributes of the layout's top element are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentMarketplaceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMarketplaceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new tree is not attached anywhere.
    return ViewDataBinding.<FragmentMarketplaceNewBinding>inflateInternal(inflater, R.layout.fragment_marketplace_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_marketplace_new instead of inflating a new one.
   * The view should come from that layout.
   */
  public static FragmentMarketplaceNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketplaceNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for the given layout id, and the result is cast to
    // this type.
    return (FragmentMarketplaceNewBinding)bind(component, view, R.layout.fragment_marketplace_new);
  }
}

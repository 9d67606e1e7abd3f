/*
 * Gives typed, final references to the views of the sell-item composition layout and static ways
 * to get them, either by inflating R.layout.fragment_sell_item_composition or by binding a view
 * already inflated from it. Each convenience overload takes the default DataBindingComponent from
 * DataBindingUtil and forwards to an overload that accepts the component as Object. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id.
 * The constructor only stores the views handed to it, so the subclass must locate and cast them
 * before calling it.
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
import androidx.appcompat.widget.AppCompatImageView;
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
 * Abstract: it declares the view fields and the factory methods, while
 * FragmentSellItemCompositionBindingImpl supplies the constructor arguments and the rebinding
 * methods that ViewDataBinding requires.
 */
public abstract class FragmentSellItemCompositionBinding extends ViewDataBinding {
  /**
   * The non-null annotation here and on the other view fields is a declaration only; the
   * constructor stores each argument without checking it.
   */
  @NonNull
  public final AppBarLayout sellItemCompositionAppbar;

  @NonNull
  public final AppCompatButton sellItemCompositionBackButton;

  @NonNull
  public final AppCompatImageButton sellItemCompositionCloseButton;

  @NonNull
  public final RelativeLayout sellItemCompositionCoverImageLayout;

  @NonNull
  public final AppCompatImageView sellItemCompositionCoverImageMenuButton;

  @NonNull
  public final AppCompatImageView sellItemCompositionCoverImageView;

  @NonNull
  public final AppCompatImageView sellItemCompositionCoverIndicatorView;

  @NonNull
  public final LinearLayout sellItemCompositionFieldsLayout;

  @NonNull
  public final LinearLayout sellItemCompositionNavigationLayout;

  @NonNull
  public final AppCompatButton sellItemCompositionNextButton;

  @NonNull
  public final RelativeLayout sellItemCompositionScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemCompositionScrollView;

  @NonNull
  public final Toolbar sellItemCompositionToolbar;

  @NonNull
  public final CollapsingToolbarLayout sellItemCompositionToolbarLayout;

  @NonNull
  public final AppCompatTextView sellItemCompositionTopDescriptionTextView;

  @NonNull
  public final AppCompatTextView sellItemCompositionTopTitleTextView;

  @NonNull
  public final RecyclerView sellItemCompositionUploadImagesRecyclerView;

  /**
   * Parameters follow the fields in the same order, and several share a type, such as the three
   * AppCompatImageView parameters for the cover menu button, cover image and cover indicator.
   * Reordering them here without matching the subclass's casts would still compile but wire the
   * wrong views to the fields.
   */
  protected FragmentSellItemCompositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout sellItemCompositionAppbar,
      AppCompatButton sellItemCompositionBackButton,
      AppCompatImageButton sellItemCompositionCloseButton,
      RelativeLayout sellItemCompositionCoverImageLayout,
      AppCompatImageView sellItemCompositionCoverImageMenuButton,
      AppCompatImageView sellItemCompositionCoverImageView,
      AppCompatImageView sellItemCompositionCoverIndicatorView,
      LinearLayout sellItemCompositionFieldsLayout,
      LinearLayout sellItemCompositionNavigationLayout,
      AppCompatButton sellItemCompositionNextButton,
      RelativeLayout sellItemCompositionScrollContainerLayout,
      NestedScrollView sellItemCompositionScrollView, Toolbar sellItemCompositionToolbar,
      CollapsingToolbarLayout sellItemCompositionToolbarLayout,
      AppCompatTextView sellItemCompositionTopDescriptionTextView,
      AppCompatTextView sellItemCompositionTopTitleTextView,
      RecyclerView sellItemCompositionUploadImagesRecyclerView) {
    // ViewDataBinding records the component and root view and uses _localFieldCount as the number
    // of observable fields it tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemCompositionAppbar = sellItemCompositionAppbar;
    this.sellItemCompositionBackButton = sellItemCompositionBackButton;
    this.sellItemCompositionCloseButton = sellItemCompositionCloseButton;
    this.sellItemCompositionCoverImageLayout = sellItemCompositionCoverImageLayout;
    this.sellItemCompositionCoverImageMenuButton = sellItemCompositionCoverImageMenuButton;
    this.sellItemCompositionCoverImageView = sellItemCompositionCoverImageView;
    this.sellItemCompositionCoverIndicatorView = sellItemCompositionCoverIndicatorView;
    this.sellItemCompositionFieldsLayout = sellItemCompositionFieldsLayout;
    this.sellItemCompositionNavigationLayout = sellItemCompositionNavigationLayout;
    this.sellItemCompositionNextButton = sellItemCompositionNextButton;
    this.sellItemCompositionScrollContainerLayout = sellItemCompositionScrollContainerLayout;
    this.sellItemCompositionScrollView = sellItemCompositionScrollView;
    this.sellItemCompositionToolbar = sellItemCompositionToolbar;
    this.sellItemCompositionToolbarLayout = sellItemCompositionToolbarLayout;
    this.sellItemCompositionTopDescriptionTextView = sellItemCompositionTopDescriptionTextView;
    this.sellItemCompositionTopTitleTextView = sellItemCompositionTopTitleTextView;
    this.sellItemCompositionUploadImagesRecyclerView = sellItemCompositionUploadImagesRecyclerView;
  }

  /**
   * Inflates the layout with root as the parent for layout parameters; when attachToRoot is true
   * the new view is also added to root, following LayoutInflater's rules.
   */
  @NonNull
  public static FragmentSellItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set as the default through
    // DataBindingUtil, possibly null, so the caller does not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSellItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns the binding created for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentSellItemCompositionBinding>inflateInternal(inflater, R.layout.fragment_sell_item_composition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellItemCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the view is inflated unattached and without
    // parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSellItemCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root view is detached, and the
    // caller has to add it to a hierarchy itself.
    return ViewDataBinding.<FragmentSellItemCompositionBinding>inflateInternal(inflater, R.layout.fragment_sell_item_composition, null, false, component);
  }

  /**
   * Builds a binding for a view that was already inflated; the view should be the root of
   * fragment_sell_item_composition, because that layout id selects the binding that is created.
   */
  public static FragmentSellItemCompositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSellItemCompositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (FragmentSellItemCompositionBinding)bind(component, view, R.layout.fragment_sell_item_composition);
  }
}

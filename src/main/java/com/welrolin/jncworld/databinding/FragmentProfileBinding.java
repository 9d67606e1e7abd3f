/*
 * Exposes the views of the fragment_profile layout as public final fields, with factories that
 * inflate or bind that layout. Both kinds of factory go through the data binding library with
 * R.layout.fragment_profile. The library builds a concrete subclass, whose constructor passes the
 * located views up to the protected constructor here. One field, profileItemsNoResult, is itself a
 * binding for an embedded layout rather than a plain view, so the views inside it are reached
 * through that object.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

/**
 * Abstract, with public final fields. Callers read views directly, but the references are fixed
 * once the constructor has run.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton profileBackButton;

  @NonNull
  public final AppCompatTextView profileBoughtTextView;

  @NonNull
  public final AppCompatTextView profileForSaleTextView;

  @NonNull
  public final LinearLayout profileItemsDividerLayout;

  /**
   * Typed as a binding class, not a View. Its contents are reached through this object's own
   * members instead of through fields of this class.
   */
  @NonNull
  public final ViewNoAddedItemBinding profileItemsNoResult;

  /**
   * Only the view is supplied here. A LayoutManager and an adapter must be set by the caller
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView profileItemsRecyclerView;

  @NonNull
  public final AppCompatImageButton profileMoreButton;

  @NonNull
  public final RelativeLayout profileNavigationLayout;

  @NonNull
  public final AppCompatTextView profileProfileAddressTextView;

  @NonNull
  public final AppCompatTextView profileProfileBusinessTextView;

  @NonNull
  public final LinearLayout profileProfileButtonLayout;

  @NonNull
  public final LinearLayout profileProfileCenterDividerLayout;

  @NonNull
  public final LinearLayout profileProfileCenterLayout;

  @NonNull
  public final AppCompatImageButton profileProfileFollowButton;

  @NonNull
  public final LinearLayout profileProfileFollowLayout;

  @NonNull
  public final AppCompatTextView profileProfileFollowerCountTextView;

  @NonNull
  public final AppCompatTextView profileProfileFollowerTitleTextView;

  @NonNull
  public final LinearLayout profileProfileFollowersLayout;

  @NonNull
  public final AppCompatTextView profileProfileFollowingCountTextView;

  @NonNull
  public final LinearLayout profileProfileFollowingLayout;

  @NonNull
  public final AppCompatTextView profileProfileFollowingTitleTextView;

  @NonNull
  public final AppCompatImageView profileProfileImageView;

  @NonNull
  public final RelativeLayout profileProfileLayout;

  @NonNull
  public final AppCompatTextView profileProfileNameTextView;

  /**
   * The binding sets no value on the rating bar. Callers set a float rating through the widget
   * itself.
   */
  @NonNull
  public final AppCompatRatingBar profileProfileRatingBar;

  @NonNull
  public final AppCompatImageView profileProfileRatingImageView;

  @NonNull
  public final LinearLayout profileProfileRatingLayout;

  @NonNull
  public final AppCompatImageButton profileProfileShareButton;

  @NonNull
  public final LinearLayout profileScrollContainerLayout;

  /**
   * A NestedScrollView accepts a single direct child, so any extra content has to sit inside that
   * child.
   */
  @NonNull
  public final NestedScrollView profileScrollView;

  @NonNull
  public final AppCompatImageButton profileSettingButton;

  @NonNull
  public final AppCompatTextView profileSoldTextView;

  @NonNull
  public final AppCompatTextView profileTitleTextView;

  @NonNull
  public final LinearLayout profileTypeLayout;

  /**
   * _localFieldCount sizes the parent's table of observable slots. The view parameters come in
   * alphabetical order of field name, not layout order. Many share a type, for example over a
   * dozen AppCompatTextView and LinearLayout ones, so a subclass that passes two in the wrong
   * position still compiles and wires the wrong views.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton profileBackButton, AppCompatTextView profileBoughtTextView,
      AppCompatTextView profileForSaleTextView, LinearLayout profileItemsDividerLayout,
      ViewNoAddedItemBinding profileItemsNoResult, RecyclerView profileItemsRecyclerView,
      AppCompatImageButton profileMoreButton, RelativeLayout profileNavigationLayout,
      AppCompatTextView profileProfileAddressTextView,
      AppCompatTextView profileProfileBusinessTextView,
      LinearLayout profileProfileButtonLayout, LinearLayout profileProfileCenterDividerLayout,
      LinearLayout profileProfileCenterLayout, AppCompatImageButton profileProfileFollowButton,
      LinearLayout profileProfileFollowLayout,
      AppCompatTextView profileProfileFollowerCountTextView,
      AppCompatTextView profileProfileFollowerTitleTextView,
      LinearLayout profileProfileFollowersLayout,
      AppCompatTextView profileProfileFollowingCountTextView,
      LinearLayout profileProfileFollowingLayout,
      AppCompatTextView profileProfileFollowingTitleTextView,
      AppCompatImageView profileProfileImageView, RelativeLayout profileProfileLayout,
      AppCompatTextView profileProfileNameTextView, AppCompatRatingBar profileProfileRatingBar,
      AppCompatImageView profileProfileRatingImageView, LinearLayout profileProfileRatingLayout,
      AppCompatImageButton profileProfileShareButton,
      LinearLayout profileScrollContainerLayout, NestedScrollView profileScrollView,
      AppCompatImageButton profileSettingButton, AppCompatTextView profileSoldTextView,
      AppCompatTextView profileTitleTextView, LinearLayout profileTypeLayout) {
    // The parent constructor must run first, recording the component and root before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no checks, so a null argument is kept as it is.
    this.profileBackButton = profileBackButton;
    this.profileBoughtTextView = profileBoughtTextView;
    this.profileForSaleTextView = profileForSaleTextView;
    this.profileItemsDividerLayout = profileItemsDividerLayout;
    this.profileItemsNoResult = profileItemsNoResult;
    this.profileItemsRecyclerView = profileItemsRecyclerView;
    this.profileMoreButton = profileMoreButton;
    this.profileNavigationLayout = profileNavigationLayout;
    this.profileProfileAddressTextView = profileProfileAddressTextView;
    this.profileProfileBusinessTextView = profileProfileBusinessTextView;
    this.profileProfileButtonLayout = profileProfileButtonLayout;
    this.profileProfileCenterDividerLayout = profileProfileCenterDividerLayout;
    this.profileProfileCenterLayout = profileProfileCenterLayout;
    this.profileProfileFollowButton = profileProfileFollowButton;
    this.profileProfileFollowLayout = profileProfileFollowLayout;
    this.profileProfileFollowerCountTextView = profileProfileFollowerCountTextView;
    this.profileProfileFollowerTitleTextView = profileProfileFollowerTitleTextView;
    this.profileProfileFollowersLayout = profileProfileFollowersLayout;
    this.profileProfileFollowingCountTextView = profileProfileFollowingCountTextView;
    this.profileProfileFollowingLayout = profileProfileFollowingLayout;
    this.profileProfileFollowingTitleTextView = profileProfileFollowingTitleTextView;
    this.profileProfileImageView = profileProfileImageView;
    this.profileProfileLayout = profileProfileLayout;
    this.profileProfileNameTextView = profileProfileNameTextView;
    this.profileProfileRatingBar = profileProfileRatingBar;
    this.profileProfileRatingImageView = profileProfileRatingImageView;
    this.profileProfileRatingLayout = profileProfileRatingLayout;
    this.profileProfileShareButton = profileProfileShareButton;
    this.profileScrollContainerLayout = profileScrollContainerLayout;
    this.profileScrollView = profileScrollView;
    this.profileSettingButton = profileSettingButton;
    this.profileSoldTextView = profileSoldTextView;
    this.profileTitleTextView = profileTitleTextView;
    this.profileTypeLayout = profileTypeLayout;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless one was installed. As
   * with LayoutInflater, attachToRoot true adds the new tree to root. With false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated variant takes an explicit component. inflateInternal inflates
   * R.layout.fragment_profile and returns the binding the library creates for it.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes of the top element are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated tree is not attached anywhere.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_profile, using the default component, instead of
   * inflating a new tree.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding registered for this layout id, and the result is
    // cast to this type.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}

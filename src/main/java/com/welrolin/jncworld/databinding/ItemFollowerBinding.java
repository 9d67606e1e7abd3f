/*
 * Exposes the eight id'd views of an item_follower row as public final fields: a profile image, a
 * name layout and text, a rating bar, and a follow layout with its own image and text. Static
 * inflate overloads load R.layout.item_follower, and bind wraps an existing root. The overloads
 * without a component take DataBindingUtil's default component and forward to the deprecated
 * overloads that do the work. The constructor only stores what it receives, so the subclass
 * decides which inflated view fills each field.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of one row in R.layout.item_follower. The ids mix the item_follower_ and
 * item_followers_ prefixes, so the field names do too.
 */
public abstract class ItemFollowerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemFollowerFollowImageView;

  @NonNull
  public final AppCompatTextView itemFollowerFollowTextView;

  @NonNull
  public final LinearLayout itemFollowersContainerLayout;

  /**
   * Declared as a LinearLayout, so only View and LinearLayout methods are available on it without
   * a cast.
   */
  @NonNull
  public final LinearLayout itemFollowersFollowButton;

  @NonNull
  public final LinearLayout itemFollowersNameLayout;

  @NonNull
  public final AppCompatTextView itemFollowersNameTextView;

  @NonNull
  public final AppCompatImageView itemFollowersProfileImageView;

  /**
   * Typed as AppCompatRatingBar, so its value is read and set through the RatingBar API.
   */
  @NonNull
  public final AppCompatRatingBar itemFollowersRatingBar;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected ItemFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemFollowerFollowImageView, AppCompatTextView itemFollowerFollowTextView,
      LinearLayout itemFollowersContainerLayout, LinearLayout itemFollowersFollowButton,
      LinearLayout itemFollowersNameLayout, AppCompatTextView itemFollowersNameTextView,
      AppCompatImageView itemFollowersProfileImageView, AppCompatRatingBar itemFollowersRatingBar) {
    // The field count passes through unchanged; ItemFollowerBindingImpl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFollowerFollowImageView = itemFollowerFollowImageView;
    this.itemFollowerFollowTextView = itemFollowerFollowTextView;
    this.itemFollowersContainerLayout = itemFollowersContainerLayout;
    this.itemFollowersFollowButton = itemFollowersFollowButton;
    this.itemFollowersNameLayout = itemFollowersNameLayout;
    this.itemFollowersNameTextView = itemFollowersNameTextView;
    this.itemFollowersProfileImageView = itemFollowersProfileImageView;
    this.itemFollowersRatingBar = itemFollowersRatingBar;
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the row its layout parameters; pass attachToRoot false when the row will be added
    // elsewhere later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent and so no parent layout parameters.
    return ViewDataBinding.<ItemFollowerBinding>inflateInternal(inflater, R.layout.item_follower, null, false, component);
  }

  public static ItemFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the cast result of the inherited bind, which holds only for the root of an
    // item_follower layout.
    return (ItemFollowerBinding)bind(component, view, R.layout.item_follower);
  }
}

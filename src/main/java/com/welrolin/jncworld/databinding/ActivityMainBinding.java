/*
 * Gives the main screen typed access to its views: a fragment container and the mainNav views,
 * with buttons, icons and mark images for bookmark and notification, plus jnc, sell and user
 * buttons. Instances come from the static inflate methods or, for an existing view from this
 * layout, from bind. Each overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_main, using DataBindingUtil's default component when none is passed. As the
 * class is abstract, a subclass finds the views and passes them to the protected constructor,
 * which stores each one unchanged.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Views of activity_main that have ids. The root ConstraintLayout is the field container.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  /**
   * A RelativeLayout, the same type as mainNavNotificationButton, while mainNavJncButton,
   * mainNavSellButton and mainNavUserButton are image buttons.
   */
  @NonNull
  public final RelativeLayout mainNavBookmarkButton;

  @NonNull
  public final AppCompatImageView mainNavBookmarkImageView;

  /**
   * Each mark image view is separate from the icon next to it, so it can be shown or hidden
   * without changing that icon.
   */
  @NonNull
  public final AppCompatImageView mainNavBookmarkMarkImageView;

  @NonNull
  public final LinearLayout mainNavCenterBackgroundView;

  @NonNull
  public final AppCompatImageButton mainNavJncButton;

  /**
   * Four LinearLayouts share the left and right naming: mainNavLeftBackgroundView,
   * mainNavLeftView, mainNavRightBackgroundView and mainNavRightView.
   */
  @NonNull
  public final LinearLayout mainNavLeftBackgroundView;

  @NonNull
  public final LinearLayout mainNavLeftView;

  @NonNull
  public final RelativeLayout mainNavNotificationButton;

  @NonNull
  public final AppCompatImageView mainNavNotificationImageView;

  @NonNull
  public final AppCompatImageView mainNavNotificationMarkImageView;

  @NonNull
  public final LinearLayout mainNavRightBackgroundView;

  @NonNull
  public final LinearLayout mainNavRightView;

  @NonNull
  public final AppCompatImageButton mainNavSellButton;

  @NonNull
  public final AppCompatImageButton mainNavUserButton;

  /**
   * A RelativeLayout, typed apart from the LinearLayouts listed above.
   */
  @NonNull
  public final RelativeLayout mainNavView;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, FrameLayout mainFragmentContainer,
      RelativeLayout mainNavBookmarkButton, AppCompatImageView mainNavBookmarkImageView,
      AppCompatImageView mainNavBookmarkMarkImageView, LinearLayout mainNavCenterBackgroundView,
      AppCompatImageButton mainNavJncButton, LinearLayout mainNavLeftBackgroundView,
      LinearLayout mainNavLeftView, RelativeLayout mainNavNotificationButton,
      AppCompatImageView mainNavNotificationImageView,
      AppCompatImageView mainNavNotificationMarkImageView, LinearLayout mainNavRightBackgroundView,
      LinearLayout mainNavRightView, AppCompatImageButton mainNavSellButton,
      AppCompatImageButton mainNavUserButton, RelativeLayout mainNavView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainFragmentContainer = mainFragmentContainer;
    this.mainNavBookmarkButton = mainNavBookmarkButton;
    this.mainNavBookmarkImageView = mainNavBookmarkImageView;
    this.mainNavBookmarkMarkImageView = mainNavBookmarkMarkImageView;
    this.mainNavCenterBackgroundView = mainNavCenterBackgroundView;
    this.mainNavJncButton = mainNavJncButton;
    this.mainNavLeftBackgroundView = mainNavLeftBackgroundView;
    this.mainNavLeftView = mainNavLeftView;
    this.mainNavNotificationButton = mainNavNotificationButton;
    this.mainNavNotificationImageView = mainNavNotificationImageView;
    this.mainNavNotificationMarkImageView = mainNavNotificationMarkImageView;
    this.mainNavRightBackgroundView = mainNavRightBackgroundView;
    this.mainNavRightView = mainNavRightView;
    this.mainNavSellButton = mainNavSellButton;
    this.mainNavUserButton = mainNavUserButton;
    this.mainNavView = mainNavView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the rest through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_main, since the base bind picks the
    // binding class by that layout id.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}

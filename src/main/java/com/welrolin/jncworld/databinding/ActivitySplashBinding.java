/*
 * Gives the splash screen typed access to its three views: a background image, a Lottie animation
 * view and a version text view. Instances come from the static inflate methods or from bind for a
 * view already inflated from this layout, each ending in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_splash. A subclass supplies the views through the protected constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrolin.jncworld.R;

/**
 * Views of activity_splash that have ids, as final fields set once in the constructor.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView splashBgImageView;

  /**
   * A LottieAnimationView from the Lottie library, so animation calls go through that library's
   * API, not a plain ImageView's.
   */
  @NonNull
  public final LottieAnimationView splashLottieImageView;

  @NonNull
  public final AppCompatTextView splashVersionTextView;

  /**
   * Stores the three views as given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView splashBgImageView, LottieAnimationView splashLottieImageView,
      AppCompatTextView splashVersionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashBgImageView = splashBgImageView;
    this.splashLottieImageView = splashLottieImageView;
    this.splashVersionTextView = splashVersionTextView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the rest through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Wraps a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_splash, since the binding class is chosen by
    // that layout id.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}

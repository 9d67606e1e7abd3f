/*
 * Gives typed access to the widgets of the activity_signup layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. Each factory
 * without a component argument fetches DataBindingUtil's default component and passes it to the
 * deprecated overload that takes it as Object. That overload calls ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_signup. The instance returned is a subclass whose constructor
 * looks up every widget and passes them all to the protected constructor below. The public fields
 * are therefore set once, before any caller sees the object, and never change afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ActivitySignupBinding extends ViewDataBinding {
  /**
   * Stores each of the 25 widgets handed in by the subclass in its matching final field; the
   * argument order must match the subclass's call exactly, because adjacent parameters often share
   * a type and a swap would still compile. _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ignupOrLeftLayout, AppCompatImageButton signupBackButton,
      AppCompatImageView signupBgImageView, AppCompatImageView signupBusinessProfileImageView,
      AppCompatImageButton signupBusinessProfileInfoButton,
      LinearLayout signupBusinessProfileInnerLayout, RelativeLayout signupBusinessProfileLayout,
      AppCompatTextView signupBusinessProfileTextView, LinearLayout signupFacebookButton,
      AppCompatImageView signupFacebookImageView, LinearLayout signupGoogleButton,
      AppCompatImageView signupGoogleImageView, AppCompatImageView signupLogoImageView,
      LinearLayout signupOrRightLayout, AppCompatTextView signupOrTextView,
      AppCompatImageView signupPrivateProfileImageView,
      AppCompatImageButton signupPrivateProfileInfoButton,
      LinearLayout signupPrivateProfileInnerLayout, RelativeLayout signupPrivateProfileLayout,
      LinearLayout signupPrivateProfileLoginLayout,
      AppCompatTextView signupPrivateProfileTextView, LinearLayout signupScrollContainerLayout,
      NestedScrollView signupScrollView, AppCompatTextView signupTitleTextView,
      AppCompatButton signupWithEmailButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ignupOrLeftLayout = ignupOrLeftLayout;
    this.signupBackButton = signupBackButton;
    this.signupBgImageView = signupBgImageView;
    this.signupBusinessProfileImageView = signupBusinessProfileImageView;
    this.signupBusinessProfileInfoButton = signupBusinessProfileInfoButton;
    this.signupBusinessProfileInnerLayout = signupBusinessProfileInnerLayout;
    this.signupBusinessProfileLayout = signupBusinessProfileLayout;
    this.signupBusinessProfileTextView = signupBusinessProfileTextView;
    this.signupFacebookButton = signupFacebookButton;
    this.signupFacebookImageView = signupFacebookImageView;
    this.signupGoogleButton = signupGoogleButton;
    this.signupGoogleImageView = signupGoogleImageView;
    this.signupLogoImageView = signupLogoImageView;
    this.signupOrRightLayout = signupOrRightLayout;
    this.signupOrTextView = signupOrTextView;
    this.signupPrivateProfileImageView = signupPrivateProfileImageView;
    this.signupPrivateProfileInfoButton = signupPrivateProfileInfoButton;
    this.signupPrivateProfileInnerLayout = signupPrivateProfileInnerLayout;
    this.signupPrivateProfileLayout = signupPrivateProfileLayout;
    this.signupPrivateProfileLoginLayout = signupPrivateProfileLoginLayout;
    this.signupPrivateProfileTextView = signupPrivateProfileTextView;
    this.signupScrollContainerLayout = signupScrollContainerLayout;
    this.signupScrollView = signupScrollView;
    this.signupTitleTextView = signupTitleTextView;
    this.signupWithEmailButton = signupWithEmailButton;
  }

  /**
   * The name is used exactly as declared; it holds the LinearLayout found under
   * R.id.ignup_or_left_layout, so renaming it breaks every caller that reads the field.
   */
  public final LinearLayout ignupOrLeftLayout;

  public final AppCompatImageButton signupBackButton;

  public final AppCompatImageView signupBgImageView;

  public final AppCompatImageView signupBusinessProfileImageView;

  public final AppCompatImageButton signupBusinessProfileInfoButton;

  public final LinearLayout signupBusinessProfileInnerLayout;

  public final RelativeLayout signupBusinessProfileLayout;

  public final AppCompatTextView signupBusinessProfileTextView;

  /**
   * Typed as a LinearLayout rather than a button class, so callers reach it only through
   * View-level APIs such as setOnClickListener; the same holds for signupGoogleButton.
   */
  public final LinearLayout signupFacebookButton;

  public final AppCompatImageView signupFacebookImageView;

  public final LinearLayout signupGoogleButton;

  public final AppCompatImageView signupGoogleImageView;

  public final AppCompatImageView signupLogoImageView;

  public final LinearLayout signupOrRightLayout;

  public final AppCompatTextView signupOrTextView;

  public final AppCompatImageView signupPrivateProfileImageView;

  public final AppCompatImageButton signupPrivateProfileInfoButton;

  public final LinearLayout signupPrivateProfileInnerLayout;

  public final RelativeLayout signupPrivateProfileLayout;

  public final LinearLayout signupPrivateProfileLoginLayout;

  public final AppCompatTextView signupPrivateProfileTextView;

  public final LinearLayout signupScrollContainerLayout;

  public final NestedScrollView signupScrollView;

  public final AppCompatTextView signupTitleTextView;

  public final AppCompatButton signupWithEmailButton;

  /**
   * If root is null, the inflated layout gets no layout parameters from a parent and is not
   * attached, whatever attachToRoot says; if attachToRoot is true, the layout is added to root
   * before this returns.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here: the component is forwarded untyped, and
    // inflateInternal inflates R.layout.activity_signup and returns the binding instance the
    // library creates for it.
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() itself,
   * for example by passing it to setContentView.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating a new one; the view should be the root of an
   * activity_signup layout.
   */
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding's bind returns the general ViewDataBinding type.
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}

/*
 * Gives the login screen typed access to its views. Callers get an instance from one of the static
 * inflate methods or, for a view already inflated from this layout, from bind. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.activity_login, filling in
 * DataBindingUtil's default component when none is passed. Being abstract, the class is
 * instantiated through a subclass that finds the views and hands them to the protected
 * constructor, which only stores them.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Views of activity_login that have ids, as final fields set once in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView loginBgImageView;

  @NonNull
  public final AppCompatTextView loginDoNotHaveTextView;

  @NonNull
  public final AppCompatEditText loginEmailEditText;

  @NonNull
  public final AppCompatTextView loginEmailErrorTextView;

  @NonNull
  public final LinearLayout loginEmailLayout;

  /**
   * Typed as LinearLayout, not as a button class, so only View-level calls such as
   * setOnClickListener are available on it without a cast.
   */
  @NonNull
  public final LinearLayout loginFacebookButton;

  @NonNull
  public final AppCompatImageView loginFacebookImageView;

  @NonNull
  public final AppCompatButton loginForgottenPasswordButton;

  /**
   * Same LinearLayout typing as loginFacebookButton.
   */
  @NonNull
  public final LinearLayout loginGoogleButton;

  @NonNull
  public final AppCompatImageView loginGoogleImageView;

  @NonNull
  public final AppCompatButton loginLoginButton;

  @NonNull
  public final AppCompatImageView loginLogoImageView;

  /**
   * loginOrLeftLayout and loginOrRightLayout share one type and are exposed separately from
   * loginOrTextView.
   */
  @NonNull
  public final LinearLayout loginOrLeftLayout;

  @NonNull
  public final LinearLayout loginOrRightLayout;

  @NonNull
  public final AppCompatTextView loginOrTextView;

  @NonNull
  public final AppCompatEditText loginPasswordEditText;

  @NonNull
  public final AppCompatTextView loginPasswordErrorTextView;

  /**
   * A RelativeLayout, while the email row is a LinearLayout; code that treats the two rows alike
   * has to go through their common ViewGroup type.
   */
  @NonNull
  public final RelativeLayout loginPasswordLayout;

  @NonNull
  public final AppCompatImageButton loginPasswordShowButton;

  /**
   * An AppCompatTextView despite the Button suffix, so button-only API is not available on it.
   */
  @NonNull
  public final AppCompatTextView loginSignUpButton;

  @NonNull
  public final AppCompatButton loginSkipLoginButton;

  @NonNull
  public final AppCompatTextView loginTitleTextView;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView loginBgImageView, AppCompatTextView loginDoNotHaveTextView,
      AppCompatEditText loginEmailEditText, AppCompatTextView loginEmailErrorTextView,
      LinearLayout loginEmailLayout, LinearLayout loginFacebookButton,
      AppCompatImageView loginFacebookImageView, AppCompatButton loginForgottenPasswordButton,
      LinearLayout loginGoogleButton, AppCompatImageView loginGoogleImageView,
      AppCompatButton loginLoginButton, AppCompatImageView loginLogoImageView,
      LinearLayout loginOrLeftLayout, LinearLayout loginOrRightLayout,
      AppCompatTextView loginOrTextView, AppCompatEditText loginPasswordEditText,
      AppCompatTextView loginPasswordErrorTextView, RelativeLayout loginPasswordLayout,
      AppCompatImageButton loginPasswordShowButton, AppCompatTextView loginSignUpButton,
      AppCompatButton loginSkipLoginButton, AppCompatTextView loginTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBgImageView = loginBgImageView;
    this.loginDoNotHaveTextView = loginDoNotHaveTextView;
    this.loginEmailEditText = loginEmailEditText;
    this.loginEmailErrorTextView = loginEmailErrorTextView;
    this.loginEmailLayout = loginEmailLayout;
    this.loginFacebookButton = loginFacebookButton;
    this.loginFacebookImageView = loginFacebookImageView;
    this.loginForgottenPasswordButton = loginForgottenPasswordButton;
    this.loginGoogleButton = loginGoogleButton;
    this.loginGoogleImageView = loginGoogleImageView;
    this.loginLoginButton = loginLoginButton;
    this.loginLogoImageView = loginLogoImageView;
    this.loginOrLeftLayout = loginOrLeftLayout;
    this.loginOrRightLayout = loginOrRightLayout;
    this.loginOrTextView = loginOrTextView;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginPasswordErrorTextView = loginPasswordErrorTextView;
    this.loginPasswordLayout = loginPasswordLayout;
    this.loginPasswordShowButton = loginPasswordShowButton;
    this.loginSignUpButton = loginSignUpButton;
    this.loginSkipLoginButton = loginSkipLoginButton;
    this.loginTitleTextView = loginTitleTextView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through, adding DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the binding machinery; with attachToRoot true the new tree is added to
    // root, and with false root only supplies layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_login, since the base bind picks
    // the binding class by that layout id.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

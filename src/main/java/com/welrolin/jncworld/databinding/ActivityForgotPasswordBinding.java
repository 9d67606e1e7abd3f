/*
 * Holds typed references to the eight views of the forgot-password layout and offers static
 * factories that produce them. Each view reference is final and is assigned once in the protected
 * constructor. The inflate overloads pass R.layout.activity_forgot_password to inflateInternal,
 * and the bind overloads wrap a view that is already inflated. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageButton forgotPasswordBackButton;

  @NonNull
  public final AppCompatImageView forgotPasswordBgImageView;

  @NonNull
  public final AppCompatEditText forgotPasswordEmailEditText;

  @NonNull
  public final AppCompatTextView forgotPasswordEmailErrorTextView;

  @NonNull
  public final LinearLayout forgotPasswordEmailLayout;

  @NonNull
  public final AppCompatButton forgotPasswordResetPasswordButton;

  @NonNull
  public final AppCompatTextView forgotPasswordTitleTextView;

  @NonNull
  public final AppCompatImageView loginLogoImageView;

  /**
   * Subclasses must pass the views in exactly this parameter order, since each argument is stored
   * positionally into its matching field; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton forgotPasswordBackButton, AppCompatImageView forgotPasswordBgImageView,
      AppCompatEditText forgotPasswordEmailEditText,
      AppCompatTextView forgotPasswordEmailErrorTextView, LinearLayout forgotPasswordEmailLayout,
      AppCompatButton forgotPasswordResetPasswordButton,
      AppCompatTextView forgotPasswordTitleTextView, AppCompatImageView loginLogoImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPasswordBackButton = forgotPasswordBackButton;
    this.forgotPasswordBgImageView = forgotPasswordBgImageView;
    this.forgotPasswordEmailEditText = forgotPasswordEmailEditText;
    this.forgotPasswordEmailErrorTextView = forgotPasswordEmailErrorTextView;
    this.forgotPasswordEmailLayout = forgotPasswordEmailLayout;
    this.forgotPasswordResetPasswordButton = forgotPasswordResetPasswordButton;
    this.forgotPasswordTitleTextView = forgotPasswordTitleTextView;
    this.loginLogoImageView = loginLogoImageView;
  }

  /**
   * When attachToRoot is false, root is still used by LayoutInflater to build the layout params of
   * the inflated root view.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns its binding; the generic type parameter fixes the
    // result type to this class.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating again; the view is expected to be
   * the root of the forgot-password layout.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this class, which holds
    // because the layout id passed is the forgot-password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}

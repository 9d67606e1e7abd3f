/*
 * Gives the reset password screen typed access to its views, whose field names all begin with
 * changePassword. Instances come from the static inflate methods or, for a view already inflated
 * from this layout, from bind. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with R.layout.activity_reset_password, using DataBindingUtil's default component when none is
 * passed. Being abstract, the class gets its views from a subclass through the protected
 * constructor, which stores each one unchanged.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Views of activity_reset_password that have ids, as final fields set once in the
 * constructor.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView changePasswordBgImageView;

  @NonNull
  public final AppCompatButton changePasswordChangePasswordButton;

  @NonNull
  public final AppCompatImageView changePasswordLogoImageView;

  /**
   * The Password and ReenterPassword fields form two parallel sets, each with an edit text, an
   * error text view, a RelativeLayout row and an image button; they share types member for member.
   */
  @NonNull
  public final AppCompatEditText changePasswordPasswordEditText;

  @NonNull
  public final AppCompatTextView changePasswordPasswordErrorTextView;

  @NonNull
  public final RelativeLayout changePasswordPasswordLayout;

  /**
   * One show button per password row, each stored separately, so the two rows are handled
   * independently.
   */
  @NonNull
  public final AppCompatImageButton changePasswordPasswordShowButton;

  @NonNull
  public final AppCompatEditText changePasswordReenterPasswordEditText;

  @NonNull
  public final AppCompatTextView changePasswordReenterPasswordErrorTextView;

  @NonNull
  public final RelativeLayout changePasswordReenterPasswordLayout;

  @NonNull
  public final AppCompatImageButton changePasswordReenterPasswordShowButton;

  /**
   * The only text view that is not tied to a password row.
   */
  @NonNull
  public final AppCompatTextView changePasswordTitleTextView;

  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView changePasswordBgImageView,
      AppCompatButton changePasswordChangePasswordButton,
      AppCompatImageView changePasswordLogoImageView,
      AppCompatEditText changePasswordPasswordEditText,
      AppCompatTextView changePasswordPasswordErrorTextView,
      RelativeLayout changePasswordPasswordLayout,
      AppCompatImageButton changePasswordPasswordShowButton,
      AppCompatEditText changePasswordReenterPasswordEditText,
      AppCompatTextView changePasswordReenterPasswordErrorTextView,
      RelativeLayout changePasswordReenterPasswordLayout,
      AppCompatImageButton changePasswordReenterPasswordShowButton,
      AppCompatTextView changePasswordTitleTextView) {
    // Each assignment is a plain store; the fields are final, so they cannot change after this
    // constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBgImageView = changePasswordBgImageView;
    this.changePasswordChangePasswordButton = changePasswordChangePasswordButton;
    this.changePasswordLogoImageView = changePasswordLogoImageView;
    this.changePasswordPasswordEditText = changePasswordPasswordEditText;
    this.changePasswordPasswordErrorTextView = changePasswordPasswordErrorTextView;
    this.changePasswordPasswordLayout = changePasswordPasswordLayout;
    this.changePasswordPasswordShowButton = changePasswordPasswordShowButton;
    this.changePasswordReenterPasswordEditText = changePasswordReenterPasswordEditText;
    this.changePasswordReenterPasswordErrorTextView = changePasswordReenterPasswordErrorTextView;
    this.changePasswordReenterPasswordLayout = changePasswordReenterPasswordLayout;
    this.changePasswordReenterPasswordShowButton = changePasswordReenterPasswordShowButton;
    this.changePasswordTitleTextView = changePasswordTitleTextView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and passes the rest through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout params.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, returning a detached tree.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reset_password, since the base bind
    // picks the binding class by that layout id.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}

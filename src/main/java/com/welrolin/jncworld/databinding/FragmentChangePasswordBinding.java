/*
 * Abstract base that exposes the nineteen id'd views of the change-password layout as public final
 * fields, plus the static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_change_password. bind attaches to a view
 * that is already inflated. The constructor is protected and is the only place the fields are
 * assigned, so any instance returned here is a subclass whose constructor passed the views in.
 * Callers must pick an inflate overload by whether the root view should be attached to a parent.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of R.layout.fragment_change_password: the old, new and re-entered password
 * fields, each with its title, field layout, show button and error text.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton changePasswordBackButton;

  @NonNull
  public final AppCompatButton changePasswordChangePasswordButton;

  @NonNull
  public final RelativeLayout changePasswordNavigationLayout;

  @NonNull
  public final AppCompatTextView changePasswordNewPasswordTitleTextView;

  /**
   * One edit field of the form. Like the other two edit fields, it comes with its own error text
   * view, its own show button and its own enclosing RelativeLayout.
   */
  @NonNull
  public final AppCompatEditText changePasswordOldPasswordEditText;

  @NonNull
  public final AppCompatTextView changePasswordOldPasswordErrorTextView;

  @NonNull
  public final RelativeLayout changePasswordOldPasswordLayout;

  @NonNull
  public final AppCompatImageButton changePasswordOldPasswordShowButton;

  @NonNull
  public final AppCompatTextView changePasswordOldPasswordTitleTextView;

  @NonNull
  public final AppCompatEditText changePasswordPasswordEditText;

  @NonNull
  public final AppCompatTextView changePasswordPasswordErrorTextView;

  @NonNull
  public final RelativeLayout changePasswordPasswordLayout;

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

  @NonNull
  public final AppCompatTextView changePasswordReenterPasswordTitleTextView;

  @NonNull
  public final AppCompatTextView changePasswordTitleTextView;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected FragmentChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton changePasswordBackButton,
      AppCompatButton changePasswordChangePasswordButton,
      RelativeLayout changePasswordNavigationLayout,
      AppCompatTextView changePasswordNewPasswordTitleTextView,
      AppCompatEditText changePasswordOldPasswordEditText,
      AppCompatTextView changePasswordOldPasswordErrorTextView,
      RelativeLayout changePasswordOldPasswordLayout,
      AppCompatImageButton changePasswordOldPasswordShowButton,
      AppCompatTextView changePasswordOldPasswordTitleTextView,
      AppCompatEditText changePasswordPasswordEditText,
      AppCompatTextView changePasswordPasswordErrorTextView,
      RelativeLayout changePasswordPasswordLayout,
      AppCompatImageButton changePasswordPasswordShowButton,
      AppCompatEditText changePasswordReenterPasswordEditText,
      AppCompatTextView changePasswordReenterPasswordErrorTextView,
      RelativeLayout changePasswordReenterPasswordLayout,
      AppCompatImageButton changePasswordReenterPasswordShowButton,
      AppCompatTextView changePasswordReenterPasswordTitleTextView,
      AppCompatTextView changePasswordTitleTextView) {
    // Passes the local field count to the base class, which sizes its observer table from it. The
    // view fields are assigned only after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBackButton = changePasswordBackButton;
    this.changePasswordChangePasswordButton = changePasswordChangePasswordButton;
    this.changePasswordNavigationLayout = changePasswordNavigationLayout;
    this.changePasswordNewPasswordTitleTextView = changePasswordNewPasswordTitleTextView;
    this.changePasswordOldPasswordEditText = changePasswordOldPasswordEditText;
    this.changePasswordOldPasswordErrorTextView = changePasswordOldPasswordErrorTextView;
    this.changePasswordOldPasswordLayout = changePasswordOldPasswordLayout;
    this.changePasswordOldPasswordShowButton = changePasswordOldPasswordShowButton;
    this.changePasswordOldPasswordTitleTextView = changePasswordOldPasswordTitleTextView;
    this.changePasswordPasswordEditText = changePasswordPasswordEditText;
    this.changePasswordPasswordErrorTextView = changePasswordPasswordErrorTextView;
    this.changePasswordPasswordLayout = changePasswordPasswordLayout;
    this.changePasswordPasswordShowButton = changePasswordPasswordShowButton;
    this.changePasswordReenterPasswordEditText = changePasswordReenterPasswordEditText;
    this.changePasswordReenterPasswordErrorTextView = changePasswordReenterPasswordErrorTextView;
    this.changePasswordReenterPasswordLayout = changePasswordReenterPasswordLayout;
    this.changePasswordReenterPasswordShowButton = changePasswordReenterPasswordShowButton;
    this.changePasswordReenterPasswordTitleTextView = changePasswordReenterPasswordTitleTextView;
    this.changePasswordTitleTextView = changePasswordTitleTextView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the
    // returned root view itself. With true, the view is added to root during inflation.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it goes through the overload below rather than
    // the one above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout_ attributes of the layout's root
    // element are not applied, and the view is returned unattached.
    return ViewDataBinding.<FragmentChangePasswordBinding>inflateInternal(inflater, R.layout.fragment_change_password, null, false, component);
  }

  public static FragmentChangePasswordBinding bind(@NonNull View view) {
    // Works on a view that is already inflated instead of inflating one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_change_password, which is the
    // layout id handed to the base bind.
    return (FragmentChangePasswordBinding)bind(component, view, R.layout.fragment_change_password);
  }
}

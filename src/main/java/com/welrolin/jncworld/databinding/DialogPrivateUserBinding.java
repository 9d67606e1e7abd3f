/*
 * Gives the dialog_private_user layout six typed view fields and the usual static factories for
 * inflating it or binding a view already built from it. Two fields named as buttons are not Button
 * widgets: dialogPrivateUserButton is a LinearLayout and dialogPrivateUserSignUpButton is a text
 * view, so clicks land on plain views. Factory overloads lacking a component call
 * DataBindingUtil.getDefaultComponent and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. DialogPrivateUserBindingImpl is the subclass that supplies these
 * views through the protected constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogPrivateUserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogPrivateUserBottomTextView;

  @NonNull
  public final LinearLayout dialogPrivateUserButton;

  @NonNull
  public final AppCompatTextView dialogPrivateUserButtonTextView;

  @NonNull
  public final AppCompatImageButton dialogPrivateUserCloseButton;

  @NonNull
  public final AppCompatTextView dialogPrivateUserSignUpButton;

  @NonNull
  public final AppCompatTextView dialogPrivateUserTitleTextView;

  /**
   * Subclasses must match this parameter order. DialogPrivateUserBindingImpl passes slot 5 first
   * because the bottom text view leads here.
   */
  protected DialogPrivateUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogPrivateUserBottomTextView, LinearLayout dialogPrivateUserButton,
      AppCompatTextView dialogPrivateUserButtonTextView,
      AppCompatImageButton dialogPrivateUserCloseButton,
      AppCompatTextView dialogPrivateUserSignUpButton,
      AppCompatTextView dialogPrivateUserTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPrivateUserBottomTextView = dialogPrivateUserBottomTextView;
    this.dialogPrivateUserButton = dialogPrivateUserButton;
    this.dialogPrivateUserButtonTextView = dialogPrivateUserButtonTextView;
    this.dialogPrivateUserCloseButton = dialogPrivateUserCloseButton;
    this.dialogPrivateUserSignUpButton = dialogPrivateUserSignUpButton;
    this.dialogPrivateUserTitleTextView = dialogPrivateUserTitleTextView;
  }

  @NonNull
  public static DialogPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters; true also adds the view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPrivateUserBinding>inflateInternal(inflater, R.layout.dialog_private_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPrivateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a binding whose root has no parent; the caller must attach getRoot() before it is
    // shown.
    return ViewDataBinding.<DialogPrivateUserBinding>inflateInternal(inflater, R.layout.dialog_private_user, null, false, component);
  }

  public static DialogPrivateUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPrivateUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding type to build for view.
    return (DialogPrivateUserBinding)bind(component, view, R.layout.dialog_private_user);
  }
}

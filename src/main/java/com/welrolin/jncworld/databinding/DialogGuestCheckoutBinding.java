/*
 * Holds typed references to the six views of R.layout.dialog_guest_checkout and offers ways to
 * inflate that layout or bind to an existing tree. The overloads without a component resolve
 * DataBindingUtil's default component and forward to the @Deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with this layout id. A subclass finds the views and
 * passes them to the protected constructor, and callers then read the final fields directly.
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

public abstract class DialogGuestCheckoutBinding extends ViewDataBinding {
  /**
   * The checkout action is an AppCompatTextView and the login action a LinearLayout. Click
   * handling therefore attaches to those types, not to Button.
   */
  @NonNull
  public final AppCompatTextView dialogGuestCheckoutCheckoutButton;

  @NonNull
  public final AppCompatImageButton dialogGuestCheckoutCloseButton;

  @NonNull
  public final AppCompatTextView dialogGuestCheckoutDescriptionTextView;

  @NonNull
  public final LinearLayout dialogGuestCheckoutLoginButton;

  @NonNull
  public final AppCompatTextView dialogGuestCheckoutLoginTextView;

  @NonNull
  public final AppCompatTextView dialogGuestCheckoutTitleTextView;

  /**
   * Parameters come in alphabetical order of field name. Four of them are AppCompatTextViews, so a
   * subclass that swaps two would compile but bind the wrong views.
   */
  protected DialogGuestCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogGuestCheckoutCheckoutButton,
      AppCompatImageButton dialogGuestCheckoutCloseButton,
      AppCompatTextView dialogGuestCheckoutDescriptionTextView,
      LinearLayout dialogGuestCheckoutLoginButton,
      AppCompatTextView dialogGuestCheckoutLoginTextView,
      AppCompatTextView dialogGuestCheckoutTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogGuestCheckoutCheckoutButton = dialogGuestCheckoutCheckoutButton;
    this.dialogGuestCheckoutCloseButton = dialogGuestCheckoutCloseButton;
    this.dialogGuestCheckoutDescriptionTextView = dialogGuestCheckoutDescriptionTextView;
    this.dialogGuestCheckoutLoginButton = dialogGuestCheckoutLoginButton;
    this.dialogGuestCheckoutLoginTextView = dialogGuestCheckoutLoginTextView;
    this.dialogGuestCheckoutTitleTextView = dialogGuestCheckoutTitleTextView;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the tree to root. The default
   * component stays null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static DialogGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns the result as this
    // type.
    return ViewDataBinding.<DialogGuestCheckoutBinding>inflateInternal(inflater, R.layout.dialog_guest_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuestCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with no parent layout
    // params.
    return ViewDataBinding.<DialogGuestCheckoutBinding>inflateInternal(inflater, R.layout.dialog_guest_checkout, null, false, component);
  }

  public static DialogGuestCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuestCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding belongs to dialog_guest_checkout, which is
    // why the layout id is passed along.
    return (DialogGuestCheckoutBinding)bind(component, view, R.layout.dialog_guest_checkout);
  }
}

/*
 * Holds typed references to four views of the dialog_payment layout (a close image button, a title
 * text view and two AppCompat buttons). It also supplies static factories that either inflate that
 * layout or wrap a view already inflated from it. Every overload without a component argument
 * looks up DataBindingUtil's default component and forwards to its deprecated twin. That twin
 * passes R.layout.dialog_payment to ViewDataBinding, and the subclass built there fills the final
 * fields through the protected constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton dialogPaymentBankCardButton;

  @NonNull
  public final AppCompatImageButton dialogPaymentCloseButton;

  @NonNull
  public final AppCompatButton dialogPaymentGooglePayButton;

  @NonNull
  public final AppCompatTextView dialogPaymentTitleTextView;

  /**
   * Reachable only from subclasses, which must pass views already located in the inflated tree.
   * The fields are final, so they cannot be swapped later.
   */
  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton dialogPaymentBankCardButton, AppCompatImageButton dialogPaymentCloseButton,
      AppCompatButton dialogPaymentGooglePayButton,
      AppCompatTextView dialogPaymentTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPaymentBankCardButton = dialogPaymentBankCardButton;
    this.dialogPaymentCloseButton = dialogPaymentCloseButton;
    this.dialogPaymentGooglePayButton = dialogPaymentGooglePayButton;
    this.dialogPaymentTitleTextView = dialogPaymentTitleTextView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters, but the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having come from dialog_payment, matching the layout id handed to
    // bind.
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}

/*
 * Holds typed references to the views of the dialog_skip_login layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to the
 * deprecated overload that takes one. That overload hands the layout id to the ViewDataBinding
 * helpers, which build the concrete subclass and fill these final fields through the protected
 * constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogSkipLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dialogSkipLoginAcceptPrivacyTextView;

  @NonNull
  public final AppCompatButton dialogSkipLoginButton;

  @NonNull
  public final AppCompatImageButton dialogSkipLoginCloseButton;

  @NonNull
  public final AppCompatCheckBox dialogSkipLoginPrivacyCheckBox;

  @NonNull
  public final LinearLayout dialogSkipLoginPrivacyLayout;

  @NonNull
  public final AppCompatTextView dialogSkipLoginPrivacyTextView;

  @NonNull
  public final AppCompatTextView dialogSkipLoginTitleTextView;

  /**
   * The concrete subclass must pass the views in exactly this parameter order, because the fields
   * are assigned by position. This order is not the order of the slots the views come from.
   */
  protected DialogSkipLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dialogSkipLoginAcceptPrivacyTextView, AppCompatButton dialogSkipLoginButton,
      AppCompatImageButton dialogSkipLoginCloseButton,
      AppCompatCheckBox dialogSkipLoginPrivacyCheckBox, LinearLayout dialogSkipLoginPrivacyLayout,
      AppCompatTextView dialogSkipLoginPrivacyTextView,
      AppCompatTextView dialogSkipLoginTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogSkipLoginAcceptPrivacyTextView = dialogSkipLoginAcceptPrivacyTextView;
    this.dialogSkipLoginButton = dialogSkipLoginButton;
    this.dialogSkipLoginCloseButton = dialogSkipLoginCloseButton;
    this.dialogSkipLoginPrivacyCheckBox = dialogSkipLoginPrivacyCheckBox;
    this.dialogSkipLoginPrivacyLayout = dialogSkipLoginPrivacyLayout;
    this.dialogSkipLoginPrivacyTextView = dialogSkipLoginPrivacyTextView;
    this.dialogSkipLoginTitleTextView = dialogSkipLoginTitleTextView;
  }

  @NonNull
  public static DialogSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is true, the inflated layout is added
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSkipLoginBinding>inflateInternal(inflater, R.layout.dialog_skip_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSkipLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root view keeps no parent-derived layout parameters
    // until a caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkipLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSkipLoginBinding>inflateInternal(inflater, R.layout.dialog_skip_login, null, false, component);
  }

  public static DialogSkipLoginBinding bind(@NonNull View view) {
    // The view must be the root of a dialog_skip_login layout. The result is cast to this class,
    // so another layout id would not produce this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkipLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSkipLoginBinding)bind(component, view, R.layout.dialog_skip_login);
  }
}

/*
 * Gives typed access to the widgets of the dialog_accept_terms_and_privacy layout: a title, a
 * close button, a terms row and a privacy row (each with a check box and two text views), and an
 * accept button. It also provides static factories that inflate that layout or attach to a view
 * already inflated from it. Factories without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overload that takes it as Object. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_accept_terms_and_privacy. The
 * fields are final and are filled once by a subclass through the protected constructor.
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

public abstract class DialogAcceptTermsAndPrivacyBinding extends ViewDataBinding {
  /**
   * Stores each of the 11 widgets handed in by the subclass in its matching final field; six
   * parameters are AppCompatTextView, so the subclass must pass them in exactly this order or text
   * views would be swapped without any compile error.
   */
  protected DialogAcceptTermsAndPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton dialogAcceptTermsAndPrivacyAcceptButton,
      AppCompatTextView dialogAcceptTermsAndPrivacyAcceptPrivacyTextView,
      AppCompatTextView dialogAcceptTermsAndPrivacyAcceptTermsTextView,
      AppCompatImageButton dialogAcceptTermsAndPrivacyCloseButton,
      AppCompatCheckBox dialogAcceptTermsAndPrivacyPrivacyCheckBox,
      LinearLayout dialogAcceptTermsAndPrivacyPrivacyLayout,
      AppCompatTextView dialogAcceptTermsAndPrivacyPrivacyTextView,
      AppCompatCheckBox dialogAcceptTermsAndPrivacyTermsCheckBox,
      LinearLayout dialogAcceptTermsAndPrivacyTermsLayout,
      AppCompatTextView dialogAcceptTermsAndPrivacyTermsTextView,
      AppCompatTextView dialogAcceptTermsAndPrivacyTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAcceptTermsAndPrivacyAcceptButton = dialogAcceptTermsAndPrivacyAcceptButton;
    this.dialogAcceptTermsAndPrivacyAcceptPrivacyTextView = dialogAcceptTermsAndPrivacyAcceptPrivacyTextView;
    this.dialogAcceptTermsAndPrivacyAcceptTermsTextView = dialogAcceptTermsAndPrivacyAcceptTermsTextView;
    this.dialogAcceptTermsAndPrivacyCloseButton = dialogAcceptTermsAndPrivacyCloseButton;
    this.dialogAcceptTermsAndPrivacyPrivacyCheckBox = dialogAcceptTermsAndPrivacyPrivacyCheckBox;
    this.dialogAcceptTermsAndPrivacyPrivacyLayout = dialogAcceptTermsAndPrivacyPrivacyLayout;
    this.dialogAcceptTermsAndPrivacyPrivacyTextView = dialogAcceptTermsAndPrivacyPrivacyTextView;
    this.dialogAcceptTermsAndPrivacyTermsCheckBox = dialogAcceptTermsAndPrivacyTermsCheckBox;
    this.dialogAcceptTermsAndPrivacyTermsLayout = dialogAcceptTermsAndPrivacyTermsLayout;
    this.dialogAcceptTermsAndPrivacyTermsTextView = dialogAcceptTermsAndPrivacyTermsTextView;
    this.dialogAcceptTermsAndPrivacyTitleTextView = dialogAcceptTermsAndPrivacyTitleTextView;
  }

  public final AppCompatButton dialogAcceptTermsAndPrivacyAcceptButton;

  public final AppCompatTextView dialogAcceptTermsAndPrivacyAcceptPrivacyTextView;

  public final AppCompatTextView dialogAcceptTermsAndPrivacyAcceptTermsTextView;

  public final AppCompatImageButton dialogAcceptTermsAndPrivacyCloseButton;

  /**
   * The privacy and terms check boxes are separate fields; any logic that combines their checked
   * states lives in the caller.
   */
  public final AppCompatCheckBox dialogAcceptTermsAndPrivacyPrivacyCheckBox;

  public final LinearLayout dialogAcceptTermsAndPrivacyPrivacyLayout;

  public final AppCompatTextView dialogAcceptTermsAndPrivacyPrivacyTextView;

  public final AppCompatCheckBox dialogAcceptTermsAndPrivacyTermsCheckBox;

  public final LinearLayout dialogAcceptTermsAndPrivacyTermsLayout;

  public final AppCompatTextView dialogAcceptTermsAndPrivacyTermsTextView;

  public final AppCompatTextView dialogAcceptTermsAndPrivacyTitleTextView;

  /**
   * A null root gives the inflated dialog layout no parent layout parameters and no attachment; a
   * non-null root with attachToRoot true adds it to root before returning.
   */
  @NonNull
  public static DialogAcceptTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAcceptTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here, inflating
    // R.layout.dialog_accept_terms_and_privacy with the untyped component and returning the
    // binding created for it.
    return ViewDataBinding.<DialogAcceptTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.dialog_accept_terms_and_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, so the caller must hand binding.getRoot() to whatever
   * hosts the dialog.
   */
  @NonNull
  public static DialogAcceptTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogAcceptTermsAndPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAcceptTermsAndPrivacyBinding>inflateInternal(inflater, R.layout.dialog_accept_terms_and_privacy, null, false, component);
  }

  /**
   * Attaches to an existing view, which should be the root of a dialog_accept_terms_and_privacy
   * layout.
   */
  public static DialogAcceptTermsAndPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogAcceptTermsAndPrivacyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the library method to this binding
    // type.
    return (DialogAcceptTermsAndPrivacyBinding)bind(component, view, R.layout.dialog_accept_terms_and_privacy);
  }
}

/*
 * Wraps the dialog_report layout in a binding with seven final view fields: a close image button
 * and two rows, one for report and one for return. Each row is a LinearLayout holding an image
 * view and a text view. Static inflate and bind methods create or attach the binding. The
 * overloads without a component pull DataBindingUtil's default and defer to the deprecated ones,
 * which call ViewDataBinding with R.layout.dialog_report. Subclasses set every field once through
 * the protected constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogReportCloseButton;

  @NonNull
  public final AppCompatImageView dialogReportReportImageView;

  @NonNull
  public final LinearLayout dialogReportReportLayout;

  @NonNull
  public final AppCompatTextView dialogReportReportTextView;

  @NonNull
  public final AppCompatImageView dialogReportReturnImageView;

  @NonNull
  public final LinearLayout dialogReportReturnLayout;

  @NonNull
  public final AppCompatTextView dialogReportReturnTextView;

  /**
   * Argument order matters: the two image views, two layouts and two text views share types.
   * Swapping the report and return arguments would still compile but would wire the wrong rows.
   */
  protected DialogReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton dialogReportCloseButton,
      AppCompatImageView dialogReportReportImageView, LinearLayout dialogReportReportLayout,
      AppCompatTextView dialogReportReportTextView,
      AppCompatImageView dialogReportReturnImageView, LinearLayout dialogReportReturnLayout,
      AppCompatTextView dialogReportReturnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReportCloseButton = dialogReportCloseButton;
    this.dialogReportReportImageView = dialogReportReportImageView;
    this.dialogReportReportLayout = dialogReportReportLayout;
    this.dialogReportReportTextView = dialogReportReportTextView;
    this.dialogReportReturnImageView = dialogReportReturnImageView;
    this.dialogReportReturnLayout = dialogReportReturnLayout;
    this.dialogReportReturnTextView = dialogReportReturnTextView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view root's layout parameters without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the inflated dialog root is not attached to anything yet.
    return ViewDataBinding.<DialogReportBinding>inflateInternal(inflater, R.layout.dialog_report, null, false, component);
  }

  public static DialogReportBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null when none has been registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Downcasts the result for dialog_report; view should be the root of that layout.
    return (DialogReportBinding)bind(component, view, R.layout.dialog_report);
  }
}

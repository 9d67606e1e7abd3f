/*
 * Gives typed access to the four widgets of the dialog_date_picker layout (a DatePicker, a close
 * button, a title and a select button) and provides static factories that inflate that layout or
 * attach to an existing view of it. Factories without a component argument pass DataBindingUtil's
 * default component to the deprecated overload that takes it as Object. That overload calls
 * ViewDataBinding.inflateInternal or bind with R.layout.dialog_date_picker. The fields are final
 * and are set once, through the protected constructor, by the library-created subclass.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogDatePickerBinding extends ViewDataBinding {
  /**
   * Stores the four widgets in their final fields; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected DialogDatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePicker dialogDatePicker, AppCompatImageButton dialogDatePickerCloseButton,
      AppCompatTextView dialogDatePickerTitleTextView,
      AppCompatButton dialogDateSelectDateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDatePicker = dialogDatePicker;
    this.dialogDatePickerCloseButton = dialogDatePickerCloseButton;
    this.dialogDatePickerTitleTextView = dialogDatePickerTitleTextView;
    this.dialogDateSelectDateButton = dialogDateSelectDateButton;
  }

  /**
   * A platform DatePicker rather than an AppCompat widget, so the date the user chose is read from
   * its own getters.
   */
  public final DatePicker dialogDatePicker;

  public final AppCompatImageButton dialogDatePickerCloseButton;

  public final AppCompatTextView dialogDatePickerTitleTextView;

  public final AppCompatButton dialogDateSelectDateButton;

  /**
   * A null root leaves the layout detached and without parent layout parameters; attachToRoot true
   * with a non-null root adds it to root.
   */
  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end here, inflating R.layout.dialog_date_picker with the
    // untyped component.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller places binding.getRoot() itself.
    return ViewDataBinding.<DialogDatePickerBinding>inflateInternal(inflater, R.layout.dialog_date_picker, null, false, component);
  }

  public static DialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for a view of
    // R.layout.dialog_date_picker to this type.
    return (DialogDatePickerBinding)bind(component, view, R.layout.dialog_date_picker);
  }
}

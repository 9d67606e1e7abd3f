/*
 * Exposes four views of the dialog_photo layout as final typed fields: a close image button, a
 * title text view and two buttons. It provides static ways to inflate that layout or to bind to an
 * existing view from it. The short overloads fetch the default binding component and delegate to
 * deprecated versions that take an explicit component. Those versions hand R.layout.dialog_photo
 * to ViewDataBinding, which builds the binding object.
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

public abstract class DialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogPhotoCloseButton;

  @NonNull
  public final AppCompatButton dialogPhotoTakePhotoButton;

  @NonNull
  public final AppCompatTextView dialogPhotoTitleTextView;

  @NonNull
  public final AppCompatButton dialogPhotoUploadPhotoButton;

  /**
   * Stores each view once; callers are subclasses that have already found these views under _root.
   */
  protected DialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton dialogPhotoCloseButton, AppCompatButton dialogPhotoTakePhotoButton,
      AppCompatTextView dialogPhotoTitleTextView, AppCompatButton dialogPhotoUploadPhotoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPhotoCloseButton = dialogPhotoCloseButton;
    this.dialogPhotoTakePhotoButton = dialogPhotoTakePhotoButton;
    this.dialogPhotoTitleTextView = dialogPhotoTitleTextView;
    this.dialogPhotoUploadPhotoButton = dialogPhotoUploadPhotoButton;
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters apply until the root is attached
    // elsewhere.
    return ViewDataBinding.<DialogPhotoBinding>inflateInternal(inflater, R.layout.dialog_photo, null, false, component);
  }

  public static DialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses dialog_photo as the expected layout, so view should be the root inflated from it.
    return (DialogPhotoBinding)bind(component, view, R.layout.dialog_photo);
  }
}

/*
 * Holds typed references to the views of the dialog_uploaded_photo layout and provides static
 * factories that inflate that layout or wrap a view already inflated from it. The overloads
 * without a component use DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. Those overloads pass the layout id to the ViewDataBinding helpers,
 * which create the concrete subclass and assign the final fields through the protected
 * constructor.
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

public abstract class DialogUploadedPhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogUploadedPhotoCloseButton;

  /**
   * The delete and set-cover entries are typed as LinearLayout, not as buttons, so click handling
   * is attached to the layout itself. Each entry has its own image and text view fields.
   */
  @NonNull
  public final LinearLayout dialogUploadedPhotoDeleteButton;

  @NonNull
  public final AppCompatImageView dialogUploadedPhotoDeleteImageView;

  @NonNull
  public final AppCompatTextView dialogUploadedPhotoDeleteTextView;

  @NonNull
  public final LinearLayout dialogUploadedPhotoSetCoverButton;

  @NonNull
  public final AppCompatImageView dialogUploadedPhotoSetCoverImageView;

  @NonNull
  public final AppCompatTextView dialogUploadedPhotoSetCoverTextView;

  /**
   * Assigns by position, so a subclass has to supply the views in this parameter order. Each field
   * is final and set only here.
   */
  protected DialogUploadedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton dialogUploadedPhotoCloseButton, LinearLayout dialogUploadedPhotoDeleteButton,
      AppCompatImageView dialogUploadedPhotoDeleteImageView,
      AppCompatTextView dialogUploadedPhotoDeleteTextView, LinearLayout dialogUploadedPhotoSetCoverButton,
      AppCompatImageView dialogUploadedPhotoSetCoverImageView,
      AppCompatTextView dialogUploadedPhotoSetCoverTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogUploadedPhotoCloseButton = dialogUploadedPhotoCloseButton;
    this.dialogUploadedPhotoDeleteButton = dialogUploadedPhotoDeleteButton;
    this.dialogUploadedPhotoDeleteImageView = dialogUploadedPhotoDeleteImageView;
    this.dialogUploadedPhotoDeleteTextView = dialogUploadedPhotoDeleteTextView;
    this.dialogUploadedPhotoSetCoverButton = dialogUploadedPhotoSetCoverButton;
    this.dialogUploadedPhotoSetCoverImageView = dialogUploadedPhotoSetCoverImageView;
    this.dialogUploadedPhotoSetCoverTextView = dialogUploadedPhotoSetCoverTextView;
  }

  @NonNull
  public static DialogUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new view is added to
    // root or only uses it for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUploadedPhotoBinding>inflateInternal(inflater, R.layout.dialog_uploaded_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUploadedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and callers add it
    // where needed.
    return ViewDataBinding.<DialogUploadedPhotoBinding>inflateInternal(inflater, R.layout.dialog_uploaded_photo, null, false, component);
  }

  public static DialogUploadedPhotoBinding bind(@NonNull View view) {
    // Expects a view inflated from dialog_uploaded_photo and casts the result to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUploadedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUploadedPhotoBinding)bind(component, view, R.layout.dialog_uploaded_photo);
  }
}

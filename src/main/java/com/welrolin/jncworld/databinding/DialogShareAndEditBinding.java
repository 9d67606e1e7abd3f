/*
 * Binds the dialog_share_and_edit layout to nine final view fields. These are a close image
 * button, two plain View dividers, and two RelativeLayout rows for share and edit, each holding an
 * image view and a text view. Static factories inflate the layout or attach to an existing view.
 * Those without a component fetch DataBindingUtil's default and call deprecated overloads, which
 * give R.layout.dialog_share_and_edit to ViewDataBinding. Subclasses set each field once through
 * the protected constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogShareAndEditBinding extends ViewDataBinding {
  /**
   * Typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View dialogLanguageEnglishDividerLayout;

  @NonNull
  public final View dialogLanguageGermanDividerLayout;

  @NonNull
  public final AppCompatImageButton dialogShareAndEditCloseButton;

  @NonNull
  public final AppCompatImageView dialogShareAndEditEditImageView;

  @NonNull
  public final RelativeLayout dialogShareAndEditEditLayout;

  @NonNull
  public final AppCompatTextView dialogShareAndEditEditTextView;

  @NonNull
  public final AppCompatImageView dialogShareAndEditShareImageView;

  @NonNull
  public final RelativeLayout dialogShareAndEditShareLayout;

  @NonNull
  public final AppCompatTextView dialogShareAndEditShareTextView;

  /**
   * Nine views arrive in a fixed order. Pairs of the same type (two dividers, two image views, two
   * RelativeLayouts, two text views) would compile if swapped but would bind the wrong views.
   */
  protected DialogShareAndEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dialogLanguageEnglishDividerLayout, View dialogLanguageGermanDividerLayout,
      AppCompatImageButton dialogShareAndEditCloseButton,
      AppCompatImageView dialogShareAndEditEditImageView,
      RelativeLayout dialogShareAndEditEditLayout,
      AppCompatTextView dialogShareAndEditEditTextView,
      AppCompatImageView dialogShareAndEditShareImageView,
      RelativeLayout dialogShareAndEditShareLayout,
      AppCompatTextView dialogShareAndEditShareTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLanguageEnglishDividerLayout = dialogLanguageEnglishDividerLayout;
    this.dialogLanguageGermanDividerLayout = dialogLanguageGermanDividerLayout;
    this.dialogShareAndEditCloseButton = dialogShareAndEditCloseButton;
    this.dialogShareAndEditEditImageView = dialogShareAndEditEditImageView;
    this.dialogShareAndEditEditLayout = dialogShareAndEditEditLayout;
    this.dialogShareAndEditEditTextView = dialogShareAndEditEditTextView;
    this.dialogShareAndEditShareImageView = dialogShareAndEditShareImageView;
    this.dialogShareAndEditShareLayout = dialogShareAndEditShareLayout;
    this.dialogShareAndEditShareTextView = dialogShareAndEditShareTextView;
  }

  @NonNull
  public static DialogShareAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only shapes layout parameters; true also inserts the
    // view into root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareAndEditBinding>inflateInternal(inflater, R.layout.dialog_share_and_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareAndEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareAndEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the caller attaches getRoot() later, for example as a dialog's
    // content view.
    return ViewDataBinding.<DialogShareAndEditBinding>inflateInternal(inflater, R.layout.dialog_share_and_edit, null, false, component);
  }

  public static DialogShareAndEditBinding bind(@NonNull View view) {
    // Picks the default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareAndEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from dialog_share_and_edit.
    return (DialogShareAndEditBinding)bind(component, view, R.layout.dialog_share_and_edit);
  }
}

/*
 * Holds typed references to the seven views of R.layout.dialog_info and offers inflate and bind
 * entry points for that layout. Each overload without a component takes DataBindingUtil's default
 * component and forwards to a @Deprecated overload. That overload calls ViewDataBinding's
 * inflateInternal or bind with the layout id. A subclass passes the looked-up views to the
 * protected constructor, which assigns each final field once.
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

public abstract class DialogInfoBinding extends ViewDataBinding {
  /**
   * dialogInfoButton is a LinearLayout, not a Button, so clicks are handled on the layout. Its
   * image and label come from separate views.
   */
  @NonNull
  public final LinearLayout dialogInfoButton;

  @NonNull
  public final AppCompatImageView dialogInfoButtonImageView;

  @NonNull
  public final AppCompatTextView dialogInfoButtonTextView;

  @NonNull
  public final AppCompatImageButton dialogInfoCloseButton;

  @NonNull
  public final AppCompatTextView dialogInfoDescriptionTextView;

  @NonNull
  public final AppCompatImageView dialogInfoIconImageView;

  @NonNull
  public final AppCompatTextView dialogInfoTitleTextView;

  /**
   * Parameters come in alphabetical order of field name. The two AppCompatImageViews and three
   * AppCompatTextViews share types, so an argument passed in the wrong position would still
   * compile.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogInfoButton, AppCompatImageView dialogInfoButtonImageView,
      AppCompatTextView dialogInfoButtonTextView, AppCompatImageButton dialogInfoCloseButton,
      AppCompatTextView dialogInfoDescriptionTextView, AppCompatImageView dialogInfoIconImageView,
      AppCompatTextView dialogInfoTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogInfoButton = dialogInfoButton;
    this.dialogInfoButtonImageView = dialogInfoButtonImageView;
    this.dialogInfoButtonTextView = dialogInfoButtonTextView;
    this.dialogInfoCloseButton = dialogInfoCloseButton;
    this.dialogInfoDescriptionTextView = dialogInfoDescriptionTextView;
    this.dialogInfoIconImageView = dialogInfoIconImageView;
    this.dialogInfoTitleTextView = dialogInfoTitleTextView;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the tree to root. The component
   * is DataBindingUtil's default, which is null if none was set.
   */
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_info with the given component and returns the
    // result as this type.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached, with no parent layout
    // params.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build. The cast succeeds only for a view
    // inflated from dialog_info.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}

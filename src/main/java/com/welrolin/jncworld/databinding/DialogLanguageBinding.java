/*
 * Holds typed references to the views of R.layout.dialog_language and offers inflate and bind
 * entry points for that layout. Apart from the close button, the fields come in matching English
 * and German sets: a row layout, a text view, a check image and a divider. The overloads without a
 * component resolve DataBindingUtil's default component and forward to the @Deprecated overloads.
 * Those call ViewDataBinding's inflateInternal or bind with the layout id. A subclass supplies the
 * views to the protected constructor, and callers then read the final fields directly.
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

public abstract class DialogLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogLanguageCloseButton;

  @NonNull
  public final AppCompatImageView dialogLanguageEnglishCheckImageView;

  /**
   * The divider fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View dialogLanguageEnglishDividerLayout;

  /**
   * Each language row is a RelativeLayout, so the row, not its text view, is the whole touch
   * target a listener can attach to.
   */
  @NonNull
  public final RelativeLayout dialogLanguageEnglishLayout;

  @NonNull
  public final AppCompatTextView dialogLanguageEnglishTextView;

  @NonNull
  public final AppCompatImageView dialogLanguageGermanCheckImageView;

  @NonNull
  public final View dialogLanguageGermanDividerLayout;

  @NonNull
  public final RelativeLayout dialogLanguageGermanLayout;

  @NonNull
  public final AppCompatTextView dialogLanguageGermanTextView;

  /**
   * Parameters come in alphabetical order, so the English set comes before the German set. The
   * sets share types position by position, so swapping one for the other would compile but wire
   * the rows wrongly.
   */
  protected DialogLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton dialogLanguageCloseButton,
      AppCompatImageView dialogLanguageEnglishCheckImageView, View dialogLanguageEnglishDividerLayout,
      RelativeLayout dialogLanguageEnglishLayout, AppCompatTextView dialogLanguageEnglishTextView,
      AppCompatImageView dialogLanguageGermanCheckImageView, View dialogLanguageGermanDividerLayout,
      RelativeLayout dialogLanguageGermanLayout, AppCompatTextView dialogLanguageGermanTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLanguageCloseButton = dialogLanguageCloseButton;
    this.dialogLanguageEnglishCheckImageView = dialogLanguageEnglishCheckImageView;
    this.dialogLanguageEnglishDividerLayout = dialogLanguageEnglishDividerLayout;
    this.dialogLanguageEnglishLayout = dialogLanguageEnglishLayout;
    this.dialogLanguageEnglishTextView = dialogLanguageEnglishTextView;
    this.dialogLanguageGermanCheckImageView = dialogLanguageGermanCheckImageView;
    this.dialogLanguageGermanDividerLayout = dialogLanguageGermanDividerLayout;
    this.dialogLanguageGermanLayout = dialogLanguageGermanLayout;
    this.dialogLanguageGermanTextView = dialogLanguageGermanTextView;
  }

  /**
   * root supplies layout params, and attachToRoot true also adds the tree to root. The default
   * component stays null unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_language with the given component and returns the
    // result as this type.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the tree detached, with no parent layout
    // params.
    return ViewDataBinding.<DialogLanguageBinding>inflateInternal(inflater, R.layout.dialog_language, null, false, component);
  }

  public static DialogLanguageBinding bind(@NonNull View view) {
    // For a tree already inflated from dialog_language. The default component is resolved the same
    // way as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's binding belongs to dialog_language, so the layout id
    // is passed along with the view.
    return (DialogLanguageBinding)bind(component, view, R.layout.dialog_language);
  }
}

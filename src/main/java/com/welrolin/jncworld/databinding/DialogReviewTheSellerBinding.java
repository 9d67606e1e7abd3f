/*
 * Keeps typed references to six views of the dialog_review_the_seller layout: a close image
 * button, title and description text views, a LinearLayout with its own text view for the review
 * action, and a text view for skipping. Static factories inflate the layout or bind an existing
 * view. The component-less overloads obtain DataBindingUtil's default component and pass through
 * to deprecated overloads. Those overloads give R.layout.dialog_review_the_seller to
 * ViewDataBinding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class DialogReviewTheSellerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton dialogReviewCloseButton;

  @NonNull
  public final AppCompatTextView dialogReviewDescriptionTextView;

  @NonNull
  public final LinearLayout dialogReviewReviewButton;

  @NonNull
  public final AppCompatTextView dialogReviewReviewTextView;

  @NonNull
  public final AppCompatTextView dialogReviewSkipButton;

  @NonNull
  public final AppCompatTextView dialogReviewTitleTextView;

  /**
   * Four parameters are AppCompatTextView, so the compiler cannot catch a swap among description,
   * review text, skip and title. Keep the order aligned with the fields.
   */
  protected DialogReviewTheSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton dialogReviewCloseButton,
      AppCompatTextView dialogReviewDescriptionTextView, LinearLayout dialogReviewReviewButton,
      AppCompatTextView dialogReviewReviewTextView, AppCompatTextView dialogReviewSkipButton,
      AppCompatTextView dialogReviewTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogReviewCloseButton = dialogReviewCloseButton;
    this.dialogReviewDescriptionTextView = dialogReviewDescriptionTextView;
    this.dialogReviewReviewButton = dialogReviewReviewButton;
    this.dialogReviewReviewTextView = dialogReviewReviewTextView;
    this.dialogReviewSkipButton = dialogReviewSkipButton;
    this.dialogReviewTitleTextView = dialogReviewTitleTextView;
  }

  @NonNull
  public static DialogReviewTheSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is also added to root; either way, a non-null root
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewTheSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReviewTheSellerBinding>inflateInternal(inflater, R.layout.dialog_review_the_seller, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReviewTheSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReviewTheSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add getRoot() to a window or
    // container.
    return ViewDataBinding.<DialogReviewTheSellerBinding>inflateInternal(inflater, R.layout.dialog_review_the_seller, null, false, component);
  }

  public static DialogReviewTheSellerBinding bind(@NonNull View view) {
    // Uses the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReviewTheSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The id names the layout this binding type expects view to come from.
    return (DialogReviewTheSellerBinding)bind(component, view, R.layout.dialog_review_the_seller);
  }
}

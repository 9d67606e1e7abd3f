/*
 * Holds typed references to the views in the item_review layout: the review text, date and item
 * labels, the reviewer's name and profile image, the rating bar, the report button and the layouts
 * around them. Callers get an instance only through the static inflate and bind methods. Each
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one, and that overload hands R.layout.item_review to
 * ViewDataBinding. ItemReviewBindingImpl finds the views in the inflated tree and passes them to
 * the protected constructor, which stores them in final fields.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemReviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemReviewCommentLayout;

  @NonNull
  public final AppCompatTextView itemReviewCommentTextView;

  @NonNull
  public final LinearLayout itemReviewContainerLayout;

  @NonNull
  public final AppCompatTextView itemReviewDateTextView;

  @NonNull
  public final AppCompatTextView itemReviewItemTextView;

  @NonNull
  public final AppCompatTextView itemReviewNameTextView;

  @NonNull
  public final AppCompatImageView itemReviewProfileImageView;

  @NonNull
  public final AppCompatRatingBar itemReviewRatingBar;

  @NonNull
  public final AppCompatImageButton itemReviewReportButton;

  @NonNull
  public final RelativeLayout itemReviewTopLayout;

  @NonNull
  public final RelativeLayout itemReviewUserLayout;

  @NonNull
  public final LinearLayout itemReviewUserNameLayout;

  /**
   * The views must arrive in this parameter order. Three are LinearLayouts, two are
   * RelativeLayouts and four are AppCompatTextViews, so swapping two arguments of the same type
   * still compiles but wires the wrong view to a field. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ItemReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemReviewCommentLayout, AppCompatTextView itemReviewCommentTextView,
      LinearLayout itemReviewContainerLayout, AppCompatTextView itemReviewDateTextView,
      AppCompatTextView itemReviewItemTextView, AppCompatTextView itemReviewNameTextView,
      AppCompatImageView itemReviewProfileImageView, AppCompatRatingBar itemReviewRatingBar,
      AppCompatImageButton itemReviewReportButton, RelativeLayout itemReviewTopLayout,
      RelativeLayout itemReviewUserLayout, LinearLayout itemReviewUserNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemReviewCommentLayout = itemReviewCommentLayout;
    this.itemReviewCommentTextView = itemReviewCommentTextView;
    this.itemReviewContainerLayout = itemReviewContainerLayout;
    this.itemReviewDateTextView = itemReviewDateTextView;
    this.itemReviewItemTextView = itemReviewItemTextView;
    this.itemReviewNameTextView = itemReviewNameTextView;
    this.itemReviewProfileImageView = itemReviewProfileImageView;
    this.itemReviewRatingBar = itemReviewRatingBar;
    this.itemReviewReportButton = itemReviewReportButton;
    this.itemReviewTopLayout = itemReviewTopLayout;
    this.itemReviewUserLayout = itemReviewUserLayout;
    this.itemReviewUserNameLayout = itemReviewUserNameLayout;
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies the parent for layout parameters, and attachToRoot
    // decides whether the inflated row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result type, so the caller gets an ItemReviewBinding without a
    // cast.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so the caller must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ItemReviewBinding>inflateInternal(inflater, R.layout.item_review, null, false, component);
  }

  @NonNull
  public static ItemReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the item_review layout. The cast relies on the layout id
    // selecting this binding type.
    return (ItemReviewBinding)bind(component, view, R.layout.item_review);
  }
}

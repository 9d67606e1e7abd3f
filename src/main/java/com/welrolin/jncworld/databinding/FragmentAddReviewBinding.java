/*
 * Holds typed references to the twenty-one views of the fragment_add_review layout, from
 * navigation and header views to two rating bars, a review text field with its counter and error
 * views, and a send button. Static factories either inflate the layout or wrap a view already
 * inflated from it. Each overload without a component argument obtains DataBindingUtil's default
 * component and forwards to a deprecated overload that takes one. That overload passes the layout
 * id to the ViewDataBinding helpers, which instantiate the concrete subclass and fill every final
 * field through the protected constructor. Callers then use the public fields instead of looking
 * views up by id.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class FragmentAddReviewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton addReviewBackButton;

  @NonNull
  public final LinearLayout addReviewCommentLayout;

  @NonNull
  public final AppCompatTextView addReviewDateTextView;

  @NonNull
  public final AppCompatTextView addReviewItemTextView;

  @NonNull
  public final AppCompatTextView addReviewNameTextView;

  @NonNull
  public final RelativeLayout addReviewNavigationLayout;

  @NonNull
  public final AppCompatImageView addReviewProfileImageView;

  /**
   * Two rating bars are exposed separately, addReviewRatingBar and addReviewYourRatingBar, and
   * each maps to its own view id.
   */
  @NonNull
  public final AppCompatRatingBar addReviewRatingBar;

  @NonNull
  public final AppCompatTextView addReviewReviewCharacterCountTextView;

  /**
   * Typed as AppCompatEditText, so callers can read and watch the entered text directly. The
   * nearby character-count and error text views are separate fields.
   */
  @NonNull
  public final AppCompatEditText addReviewReviewEditText;

  @NonNull
  public final AppCompatTextView addReviewReviewErrorTextView;

  @NonNull
  public final LinearLayout addReviewReviewLayout;

  @NonNull
  public final RelativeLayout addReviewReviewTitleLayout;

  @NonNull
  public final AppCompatTextView addReviewReviewTitleTextView;

  @NonNull
  public final LinearLayout addReviewScrollContainerLayout;

  @NonNull
  public final AppCompatButton addReviewSendButton;

  @NonNull
  public final AppCompatTextView addReviewTitleTextView;

  @NonNull
  public final RelativeLayout addReviewTopLayout;

  @NonNull
  public final RelativeLayout addReviewUserLayout;

  @NonNull
  public final AppCompatRatingBar addReviewYourRatingBar;

  /**
   * This field's name does not share the addReview prefix, but it belongs to the same layout, and
   * its constructor position follows its name.
   */
  @NonNull
  public final AppCompatTextView reportReasonTitleTextView;

  /**
   * Parameters are matched to fields purely by position, in name order with
   * reportReasonTitleTextView last. A subclass passing views in another order would silently put
   * the wrong view into a field of the same type.
   */
  protected FragmentAddReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton addReviewBackButton, LinearLayout addReviewCommentLayout,
      AppCompatTextView addReviewDateTextView, AppCompatTextView addReviewItemTextView,
      AppCompatTextView addReviewNameTextView, RelativeLayout addReviewNavigationLayout,
      AppCompatImageView addReviewProfileImageView, AppCompatRatingBar addReviewRatingBar,
      AppCompatTextView addReviewReviewCharacterCountTextView, AppCompatEditText addReviewReviewEditText,
      AppCompatTextView addReviewReviewErrorTextView, LinearLayout addReviewReviewLayout,
      RelativeLayout addReviewReviewTitleLayout, AppCompatTextView addReviewReviewTitleTextView,
      LinearLayout addReviewScrollContainerLayout, AppCompatButton addReviewSendButton,
      AppCompatTextView addReviewTitleTextView, RelativeLayout addReviewTopLayout,
      RelativeLayout addReviewUserLayout, AppCompatRatingBar addReviewYourRatingBar,
      AppCompatTextView reportReasonTitleTextView) {
    // The local field count goes to ViewDataBinding, which uses it to size the tracking of
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.addReviewBackButton = addReviewBackButton;
    this.addReviewCommentLayout = addReviewCommentLayout;
    this.addReviewDateTextView = addReviewDateTextView;
    this.addReviewItemTextView = addReviewItemTextView;
    this.addReviewNameTextView = addReviewNameTextView;
    this.addReviewNavigationLayout = addReviewNavigationLayout;
    this.addReviewProfileImageView = addReviewProfileImageView;
    this.addReviewRatingBar = addReviewRatingBar;
    this.addReviewReviewCharacterCountTextView = addReviewReviewCharacterCountTextView;
    this.addReviewReviewEditText = addReviewReviewEditText;
    this.addReviewReviewErrorTextView = addReviewReviewErrorTextView;
    this.addReviewReviewLayout = addReviewReviewLayout;
    this.addReviewReviewTitleLayout = addReviewReviewTitleLayout;
    this.addReviewReviewTitleTextView = addReviewReviewTitleTextView;
    this.addReviewScrollContainerLayout = addReviewScrollContainerLayout;
    this.addReviewSendButton = addReviewSendButton;
    this.addReviewTitleTextView = addReviewTitleTextView;
    this.addReviewTopLayout = addReviewTopLayout;
    this.addReviewUserLayout = addReviewUserLayout;
    this.addReviewYourRatingBar = addReviewYourRatingBar;
    this.reportReasonTitleTextView = reportReasonTitleTextView;
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree becomes a child of
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching. This suits a fragment that returns the root
    // view for the framework to place.
    return ViewDataBinding.<FragmentAddReviewBinding>inflateInternal(inflater, R.layout.fragment_add_review, null, false, component);
  }

  public static FragmentAddReviewBinding bind(@NonNull View view) {
    // The view should be the root of a fragment_add_review layout; the result is cast to this
    // class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddReviewBinding)bind(component, view, R.layout.fragment_add_review);
  }
}

/*
 * Abstract binding for the item_comment layout. It holds fifteen view references covering the main
 * comment (profile image, text, date and reply button) and a reply block (profile image, text,
 * date and edit button) inside their layouts. A subclass resolves the views and passes them in.
 * Static factories inflate the layout or bind an existing view, and fall back to the default
 * component when none is given.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemCommentBinding extends ViewDataBinding {

  /**
   * Group of the main comment's views: text, date and reply button.
   */
  @NonNull
  public final LinearLayout itemCommentCommentLayout;

  @NonNull
  public final AppCompatTextView itemCommentCommentTextView;

  @NonNull
  public final LinearLayout itemCommentContainerLayout;

  @NonNull
  public final LinearLayout itemCommentDateLayout;

  @NonNull
  public final AppCompatTextView itemCommentDateTextView;

  @NonNull
  public final LinearLayout itemCommentLayout;

  @NonNull
  public final AppCompatImageView itemCommentProfileImageView;

  @NonNull
  public final AppCompatTextView itemCommentReplyButton;

  /**
   * Group of the reply block's views: text, date and edit button.
   */
  @NonNull
  public final LinearLayout itemCommentReplyCommentLayout;

  @NonNull
  public final AppCompatTextView itemCommentReplyCommentTextView;

  @NonNull
  public final RelativeLayout itemCommentReplyDateLayout;

  @NonNull
  public final AppCompatTextView itemCommentReplyDateTextView;

  @NonNull
  public final AppCompatImageView itemCommentReplyEditButton;

  @NonNull
  public final LinearLayout itemCommentReplyLayout;

  @NonNull
  public final AppCompatImageView itemCommentReplyProfileImageView;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout, so
   * a subclass must pass each view in this exact position; a swapped argument of the same type
   * would still compile.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemCommentCommentLayout,
      AppCompatTextView itemCommentCommentTextView, LinearLayout itemCommentContainerLayout,
      LinearLayout itemCommentDateLayout, AppCompatTextView itemCommentDateTextView,
      LinearLayout itemCommentLayout, AppCompatImageView itemCommentProfileImageView,
      AppCompatTextView itemCommentReplyButton, LinearLayout itemCommentReplyCommentLayout,
      AppCompatTextView itemCommentReplyCommentTextView,
      RelativeLayout itemCommentReplyDateLayout, AppCompatTextView itemCommentReplyDateTextView,
      AppCompatImageView itemCommentReplyEditButton, LinearLayout itemCommentReplyLayout,
      AppCompatImageView itemCommentReplyProfileImageView) {
    // The base constructor runs first; only after it are the final view fields assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentCommentLayout = itemCommentCommentLayout;
    this.itemCommentCommentTextView = itemCommentCommentTextView;
    this.itemCommentContainerLayout = itemCommentContainerLayout;
    this.itemCommentDateLayout = itemCommentDateLayout;
    this.itemCommentDateTextView = itemCommentDateTextView;
    this.itemCommentLayout = itemCommentLayout;
    this.itemCommentProfileImageView = itemCommentProfileImageView;
    this.itemCommentReplyButton = itemCommentReplyButton;
    this.itemCommentReplyCommentLayout = itemCommentReplyCommentLayout;
    this.itemCommentReplyCommentTextView = itemCommentReplyCommentTextView;
    this.itemCommentReplyDateLayout = itemCommentReplyDateLayout;
    this.itemCommentReplyDateTextView = itemCommentReplyDateTextView;
    this.itemCommentReplyEditButton = itemCommentReplyEditButton;
    this.itemCommentReplyLayout = itemCommentReplyLayout;
    this.itemCommentReplyProfileImageView = itemCommentReplyProfileImageView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_comment and, when attachToRoot is true, adds it to root.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false yields a detached comment view.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be an inflated item_comment root; the base binding is cast to this class.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}

/*
 * Gives typed access to the view_no_result_found layout: a description text view, an image view, a
 * LinearLayout and a title text view. The static factories either build the tree through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, always
 * with R.layout.view_no_result_found. The short overloads add
 * DataBindingUtil.getDefaultComponent() before forwarding to the deprecated component-taking
 * forms.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

@SuppressWarnings("WeakerAccess")
public abstract class ViewNoResultFoundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView noResultDescriptionTextView;

  @NonNull
  public final AppCompatImageView noResultImageView;

  @NonNull
  public final LinearLayout noResultLayout;

  @NonNull
  public final AppCompatTextView noResultTitleTextView;

  /**
   * The two text views share a type, so the order of the description and title parameters decides
   * which field each view lands in.
   */
  protected ViewNoResultFoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView noResultDescriptionTextView, AppCompatImageView noResultImageView,
      LinearLayout noResultLayout, AppCompatTextView noResultTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultDescriptionTextView = noResultDescriptionTextView;
    this.noResultImageView = noResultImageView;
    this.noResultLayout = noResultLayout;
    this.noResultTitleTextView = noResultTitleTextView;
  }

  @NonNull
  public static ViewNoResultFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoResultFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewNoResultFoundBinding)ViewDataBinding.<ViewNoResultFoundBinding>inflateInternal(inflater, R.layout.view_no_result_found, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNoResultFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNoResultFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root carries no container layout parameters until it is
    // added somewhere.
    return (ViewNoResultFoundBinding)ViewDataBinding.<ViewNoResultFoundBinding>inflateInternal(inflater, R.layout.view_no_result_found, null, false, component);
  }

  public static ViewNoResultFoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNoResultFoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, matched by the view_no_result_found layout id.
    return (ViewNoResultFoundBinding)bind(component, view, R.layout.view_no_result_found);
  }
}

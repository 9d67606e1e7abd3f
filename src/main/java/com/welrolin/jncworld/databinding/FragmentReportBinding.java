/*
 * Exposes the views of the report form as typed public fields and offers static entry points that
 * either inflate R.layout.fragment_report or wrap a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The object they return is a subclass that passes each view to the protected
 * constructor. The fields are final and set only there, so they keep pointing at the same views
 * for the life of the binding.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of R.layout.fragment_report: the reason spinner, the description field
 * with its character count, their error texts and the submit button.
 */
public abstract class FragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton reportBackButton;

  @NonNull
  public final AppCompatTextView reportDescriptionCharacterCountTextView;

  @NonNull
  public final AppCompatEditText reportDescriptionEditText;

  @NonNull
  public final AppCompatTextView reportDescriptionErrorTextView;

  @NonNull
  public final LinearLayout reportDescriptionLayout;

  @NonNull
  public final RelativeLayout reportDescriptionTitleLayout;

  @NonNull
  public final AppCompatTextView reportDescriptionTitleTextView;

  @NonNull
  public final RelativeLayout reportNavigationLayout;

  @NonNull
  public final AppCompatTextView reportReasonErrorTextView;

  @NonNull
  public final AppCompatSpinner reportReasonSpinner;

  @NonNull
  public final AppCompatTextView reportReasonTitleTextView;

  @NonNull
  public final AppCompatButton reportSubmitButton;

  @NonNull
  public final AppCompatTextView reportTitleTextView;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton reportBackButton,
      AppCompatTextView reportDescriptionCharacterCountTextView,
      AppCompatEditText reportDescriptionEditText, AppCompatTextView reportDescriptionErrorTextView,
      LinearLayout reportDescriptionLayout, RelativeLayout reportDescriptionTitleLayout,
      AppCompatTextView reportDescriptionTitleTextView, RelativeLayout reportNavigationLayout,
      AppCompatTextView reportReasonErrorTextView, AppCompatSpinner reportReasonSpinner,
      AppCompatTextView reportReasonTitleTextView, AppCompatButton reportSubmitButton,
      AppCompatTextView reportTitleTextView) {
    // The local field count tells the base class how many observable fields the subclass watches;
    // FragmentReportBindingImpl passes 0 because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.reportBackButton = reportBackButton;
    this.reportDescriptionCharacterCountTextView = reportDescriptionCharacterCountTextView;
    this.reportDescriptionEditText = reportDescriptionEditText;
    this.reportDescriptionErrorTextView = reportDescriptionErrorTextView;
    this.reportDescriptionLayout = reportDescriptionLayout;
    this.reportDescriptionTitleLayout = reportDescriptionTitleLayout;
    this.reportDescriptionTitleTextView = reportDescriptionTitleTextView;
    this.reportNavigationLayout = reportNavigationLayout;
    this.reportReasonErrorTextView = reportReasonErrorTextView;
    this.reportReasonSpinner = reportReasonSpinner;
    this.reportReasonTitleTextView = reportReasonTitleTextView;
    this.reportSubmitButton = reportSubmitButton;
    this.reportTitleTextView = reportTitleTextView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null, and delegates
    // to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always describes fragment_report's
    // views.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not resolve the root's layout parameters against any
    // container.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_report instead of inflating a new one.
   */
  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view belongs to fragment_report; the layout id lets the base
    // class pick the matching binding.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}

/*
 * Exposes the single CheckedTextView, text1, of the item_spinner_reason layout. The static inflate
 * and bind overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass R.layout.item_spinner_reason to ViewDataBinding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemSpinnerReasonBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView text1;

  /**
   * Stores the one view that the layout exposes, and passes the other arguments on to
   * ViewDataBinding unchanged.
   */
  protected ItemSpinnerReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text1 = text1;
  }

  @NonNull
  public static ItemSpinnerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters, and attachToRoot decides whether the inflated view joins
    // it.
    return ViewDataBinding.<ItemSpinnerReasonBinding>inflateInternal(inflater, R.layout.item_spinner_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout without a parent and leaves it detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<ItemSpinnerReasonBinding>inflateInternal(inflater, R.layout.item_spinner_reason, null, false, component);
  }

  @NonNull
  public static ItemSpinnerReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_spinner_reason for the cast to hold.
    return (ItemSpinnerReasonBinding)bind(component, view, R.layout.item_spinner_reason);
  }
}

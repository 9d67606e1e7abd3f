/*
 * Gives typed access to the two views of the item_spinner_text layout: a LinearLayout container
 * and the AppCompatTextView inside it. Instances come from the static inflate and bind methods.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * delegates to the deprecated overload, which passes R.layout.item_spinner_text to
 * ViewDataBinding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemSpinnerTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSpinnerTextContainerLayout;

  @NonNull
  public final AppCompatTextView itemSpinnerTextView;

  /**
   * The container and the text view have different types, so the compiler rejects a swapped
   * argument order. The remaining arguments go to ViewDataBinding as given.
   */
  protected ItemSpinnerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSpinnerTextContainerLayout, AppCompatTextView itemSpinnerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSpinnerTextContainerLayout = itemSpinnerTextContainerLayout;
    this.itemSpinnerTextView = itemSpinnerTextView;
  }

  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return ViewDataBinding.<ItemSpinnerTextBinding>inflateInternal(inflater, R.layout.item_spinner_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached and the caller must
    // place binding.getRoot() itself.
    return ViewDataBinding.<ItemSpinnerTextBinding>inflateInternal(inflater, R.layout.item_spinner_text, null, false, component);
  }

  @NonNull
  public static ItemSpinnerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpinnerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from item_spinner_text. Any other layout makes the cast fail.
    return (ItemSpinnerTextBinding)bind(component, view, R.layout.item_spinner_text);
  }
}

/*
 * Holds typed references to the views in the item_size_and_quantity layout: a size label and size
 * spinner, a quantity edit text, a remove button, and the layouts that wrap them. Instances come
 * only from the static inflate and bind methods. Each overload without a component argument fills
 * in DataBindingUtil.getDefaultComponent() and calls the deprecated overload that takes one, which
 * passes R.layout.item_size_and_quantity to ViewDataBinding. ItemSizeAndQuantityBindingImpl
 * locates the views and gives them to the protected constructor, which only stores them.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemSizeAndQuantityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText itemSizeAndQuantityQuantityEditText;

  @NonNull
  public final RelativeLayout itemSizeAndQuantityQuantitySpinnerLayout;

  @NonNull
  public final AppCompatImageButton itemSizeAndQuantityRemoveButton;

  @NonNull
  public final AppCompatSpinner itemSizeAndQuantitySizeSpinner;

  @NonNull
  public final RelativeLayout itemSizeAndQuantitySizeSpinnerLayout;

  @NonNull
  public final AppCompatTextView itemSizeAndQuantitySizeTextView;

  @NonNull
  public final LinearLayout itemSizeAndSpinnerContainerLayout;

  /**
   * Parameter order must match what callers pass. The quantity and size spinner wrappers are both
   * RelativeLayouts, so swapping them would compile but point each field at the other view.
   */
  protected ItemSizeAndQuantityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText itemSizeAndQuantityQuantityEditText,
      RelativeLayout itemSizeAndQuantityQuantitySpinnerLayout,
      AppCompatImageButton itemSizeAndQuantityRemoveButton,
      AppCompatSpinner itemSizeAndQuantitySizeSpinner,
      RelativeLayout itemSizeAndQuantitySizeSpinnerLayout,
      AppCompatTextView itemSizeAndQuantitySizeTextView,
      LinearLayout itemSizeAndSpinnerContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSizeAndQuantityQuantityEditText = itemSizeAndQuantityQuantityEditText;
    this.itemSizeAndQuantityQuantitySpinnerLayout = itemSizeAndQuantityQuantitySpinnerLayout;
    this.itemSizeAndQuantityRemoveButton = itemSizeAndQuantityRemoveButton;
    this.itemSizeAndQuantitySizeSpinner = itemSizeAndQuantitySizeSpinner;
    this.itemSizeAndQuantitySizeSpinnerLayout = itemSizeAndQuantitySizeSpinnerLayout;
    this.itemSizeAndQuantitySizeTextView = itemSizeAndQuantitySizeTextView;
    this.itemSizeAndSpinnerContainerLayout = itemSizeAndSpinnerContainerLayout;
  }

  @NonNull
  public static ItemSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated row its layout parameters, and attachToRoot decides whether the row
    // is added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding attached to it, typed by the
    // explicit type argument.
    return ViewDataBinding.<ItemSizeAndQuantityBinding>inflateInternal(inflater, R.layout.item_size_and_quantity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeAndQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the row comes back detached and the caller
    // adds binding.getRoot() to a container.
    return ViewDataBinding.<ItemSizeAndQuantityBinding>inflateInternal(inflater, R.layout.item_size_and_quantity, null, false, component);
  }

  @NonNull
  public static ItemSizeAndQuantityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeAndQuantityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must come from item_size_and_quantity, or the cast to this type fails.
    return (ItemSizeAndQuantityBinding)bind(component, view, R.layout.item_size_and_quantity);
  }
}

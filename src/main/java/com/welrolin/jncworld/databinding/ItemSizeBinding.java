/*
 * Holds typed references to the four views of the item_size layout: the container, an inner size
 * layout, a size label and a count label. Callers get an instance through the static inflate or
 * bind methods. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload, which names
 * R.layout.item_size.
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

public abstract class ItemSizeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemSizeContainerLayout;

  @NonNull
  public final AppCompatTextView itemSizeCountTextView;

  @NonNull
  public final LinearLayout itemSizeSizeLayout;

  @NonNull
  public final AppCompatTextView itemSizeSizeTextView;

  /**
   * Two LinearLayouts and two AppCompatTextViews arrive here, so the argument order alone decides
   * which label becomes the size text and which becomes the count text.
   */
  protected ItemSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSizeContainerLayout, AppCompatTextView itemSizeCountTextView,
      LinearLayout itemSizeSizeLayout, AppCompatTextView itemSizeSizeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSizeContainerLayout = itemSizeContainerLayout;
    this.itemSizeCountTextView = itemSizeCountTextView;
    this.itemSizeSizeLayout = itemSizeSizeLayout;
    this.itemSizeSizeTextView = itemSizeSizeTextView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return an ItemSizeBinding with no cast.
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left detached, and the caller attaches
    // binding.getRoot().
    return ViewDataBinding.<ItemSizeBinding>inflateInternal(inflater, R.layout.item_size, null, false, component);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already hold the item_size layout, or the cast fails.
    return (ItemSizeBinding)bind(component, view, R.layout.item_size);
  }
}

/*
 * Holds the container, check image and name text of the item_filter_category layout as public
 * final fields. It also supplies static factories for inflating R.layout.item_filter_category or
 * binding an existing root. The component-free overloads fetch DataBindingUtil's default component
 * and delegate to the deprecated ones, which call inflateInternal or the inherited bind. The
 * constructor only assigns the views it is given, so a subclass decides which inflated view fills
 * each field.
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

/**
 * Holds the views of one item_filter_category chip: the container, the name and the check mark
 * shown while the category is selected. The root view itself is not among the fields.
 */
public abstract class ItemFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemFilterCategoryCheckImageView;

  @NonNull
  public final LinearLayout itemFilterCategoryContainerLayout;

  @NonNull
  public final AppCompatTextView itemFilterCategoryTextView;

  /**
   * Views arrive check image first, container second and text third; ItemFilterCategoryBindingImpl
   * supplies slots 3, 1 and 2 in that order.
   */
  protected ItemFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemFilterCategoryCheckImageView,
      LinearLayout itemFilterCategoryContainerLayout,
      AppCompatTextView itemFilterCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFilterCategoryCheckImageView = itemFilterCategoryCheckImageView;
    this.itemFilterCategoryContainerLayout = itemFilterCategoryContainerLayout;
    this.itemFilterCategoryTextView = itemFilterCategoryTextView;
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root still supplies layout parameters
    // but the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from one.
    return ViewDataBinding.<ItemFilterCategoryBinding>inflateInternal(inflater, R.layout.item_filter_category, null, false, component);
  }

  public static ItemFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_filter_category layout.
    return (ItemFilterCategoryBinding)bind(component, view, R.layout.item_filter_category);
  }
}

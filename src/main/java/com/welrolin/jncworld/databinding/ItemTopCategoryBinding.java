/*
 * Binds the item_top_category layout to typed fields for an arrow image, a container layout and a
 * text view. The layout is either inflated through ViewDataBinding.inflateInternal or an existing
 * view is wrapped through ViewDataBinding.bind, with R.layout.item_top_category as the key. The
 * short overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * component forms.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

@SuppressWarnings("WeakerAccess")
public abstract class ItemTopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView itemTopCategoryArrowImageView;

  @NonNull
  public final RelativeLayout itemTopCategoryContainerLayout;

  @NonNull
  public final AppCompatTextView itemTopCategoryTextView;

  /**
   * The three views are fixed at construction and never reassigned, so a binding keeps pointing at
   * the same child views for its whole life.
   */
  protected ItemTopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView itemTopCategoryArrowImageView,
      RelativeLayout itemTopCategoryContainerLayout, AppCompatTextView itemTopCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTopCategoryArrowImageView = itemTopCategoryArrowImageView;
    this.itemTopCategoryContainerLayout = itemTopCategoryContainerLayout;
    this.itemTopCategoryTextView = itemTopCategoryTextView;
  }

  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; root may be null, in which
    // case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemTopCategoryBinding)ViewDataBinding.<ItemTopCategoryBinding>inflateInternal(inflater, R.layout.item_top_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which ends up inflating with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemTopCategoryBinding)ViewDataBinding.<ItemTopCategoryBinding>inflateInternal(inflater, R.layout.item_top_category, null, false, component);
  }

  public static ItemTopCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that is already inflated, matching it against the item_top_category layout id.
    return (ItemTopCategoryBinding)bind(component, view, R.layout.item_top_category);
  }
}

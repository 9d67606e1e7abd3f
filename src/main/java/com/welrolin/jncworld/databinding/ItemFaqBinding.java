/*
 * Exposes the id'd views of the item_faq layout as public final fields and provides static
 * factories that inflate that layout or wrap an existing view. Each inflate overload without a
 * component forwards to its deprecated twin with DataBindingUtil's default component, and that
 * twin calls inflateInternal with R.layout.item_faq. bind forwards the same way and casts the
 * result. The abstract constructor only stores the views it is handed, so a subclass must pass
 * them in the parameter order shown.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of one FAQ row in R.layout.item_faq: the question and the answer web view.
 */
public abstract class ItemFaqBinding extends ViewDataBinding {
  @NonNull
  public final WebView itemFaqAnswerWebView;

  @NonNull
  public final AppCompatImageView itemFaqArrowImageView;

  @NonNull
  public final LinearLayout itemFaqContainerLayout;

  @NonNull
  public final AppCompatTextView itemFaqQuestionTextView;

  @NonNull
  public final RelativeLayout itemFaqTextLayout;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected ItemFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView itemFaqAnswerWebView, AppCompatImageView itemFaqArrowImageView,
      LinearLayout itemFaqContainerLayout, AppCompatTextView itemFaqQuestionTextView,
      RelativeLayout itemFaqTextLayout) {
    // The local field count is passed straight through; ItemFaqBindingImpl gives 0 because it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFaqAnswerWebView = itemFaqAnswerWebView;
    this.itemFaqArrowImageView = itemFaqArrowImageView;
    this.itemFaqContainerLayout = itemFaqContainerLayout;
    this.itemFaqQuestionTextView = itemFaqQuestionTextView;
    this.itemFaqTextLayout = itemFaqTextLayout;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the inflated row, and attachToRoot decides whether the
    // row is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is returned detached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<ItemFaqBinding>inflateInternal(inflater, R.layout.item_faq, null, false, component);
  }

  public static ItemFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_faq layout.
    return (ItemFaqBinding)bind(component, view, R.layout.item_faq);
  }
}

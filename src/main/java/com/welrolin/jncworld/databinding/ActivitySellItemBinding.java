/*
 * Declares the typed binding for the sell-item layout, which holds its container and the frame
 * that hosts a fragment. Its static factories either inflate that layout or attach to a view that
 * already exists. Every overload ends in inflateInternal or bind with R.layout.activity_sell_item,
 * and uses the library's default component when the caller supplies none.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ActivitySellItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout sellItemContainer;

  @NonNull
  public final FrameLayout sellItemFragmentContainer;

  /**
   * Subclasses pass in the two views they located. The local field count goes straight to
   * ViewDataBinding.
   */
  protected ActivitySellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout sellItemContainer, FrameLayout sellItemFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemContainer = sellItemContainer;
    this.sellItemFragmentContainer = sellItemFragmentContainer;
  }

  @NonNull
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then follows the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellItemBinding>inflateInternal(inflater, R.layout.activity_sell_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root is left unattached, as the null root and false in
    // the overload below show.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellItemBinding>inflateInternal(inflater, R.layout.activity_sell_item, null, false, component);
  }

  public static ActivitySellItemBinding bind(@NonNull View view) {
    // Uses the default component when the caller gives none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sell_item, because the binding is
    // looked up by that layout id.
    return (ActivitySellItemBinding)bind(component, view, R.layout.activity_sell_item);
  }
}

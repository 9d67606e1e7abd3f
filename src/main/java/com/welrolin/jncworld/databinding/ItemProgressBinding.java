/*
 * Wraps the single ProgressBar of the item_progress layout and offers inflate and bind factories
 * for it. The overloads without a component use DataBindingUtil's default component and call the
 * deprecated overloads. Those pass R.layout.item_progress to inflateInternal or ViewDataBinding's
 * bind and cast the result to this type.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

public abstract class ItemProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar itemProgressBar;

  /**
   * The one view is assigned once, after ViewDataBinding is set up with the root and field count.
   */
  protected ItemProgressBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, ProgressBar itemProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemProgressBar = itemProgressBar;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; attachToRoot decides whether the bar is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is detached.
    return ViewDataBinding.<ItemProgressBinding>inflateInternal(inflater, R.layout.item_progress, null, false, component);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_progress and casts the binding to this type.
    return (ItemProgressBinding)bind(component, view, R.layout.item_progress);
  }
}

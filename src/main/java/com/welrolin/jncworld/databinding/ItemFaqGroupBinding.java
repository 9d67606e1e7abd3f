/*
 * Exposes the container, the inner RecyclerView and the title text of item_faq_group as public
 * final fields. It also offers static factories that inflate R.layout.item_faq_group or attach to
 * an already inflated view. The overloads without a component argument pass DataBindingUtil's
 * default component on to the deprecated overloads, which do the real work through inflateInternal
 * or the inherited bind. The constructor only stores the three views it receives.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

/**
 * Holds the id'd views of one FAQ group row in R.layout.item_faq_group: the group title and the
 * inner list of its questions.
 */
public abstract class ItemFaqGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout itemFaqGroupContainerLayout;

  @NonNull
  public final RecyclerView itemFaqGroupRecyclerView;

  @NonNull
  public final AppCompatTextView itemFaqGroupTitleTextView;

  /**
   * View parameters follow the alphabetical order of the field names, not layout order.
   */
  protected ItemFaqGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemFaqGroupContainerLayout, RecyclerView itemFaqGroupRecyclerView,
      AppCompatTextView itemFaqGroupTitleTextView) {
    // The field count from the subclass is forwarded unchanged; ItemFaqGroupBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemFaqGroupContainerLayout = itemFaqGroupContainerLayout;
    this.itemFaqGroupRecyclerView = itemFaqGroupRecyclerView;
    this.itemFaqGroupTitleTextView = itemFaqGroupTitleTextView;
  }

  @NonNull
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component; inflating against root
    // applies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFaqGroupBinding>inflateInternal(inflater, R.layout.item_faq_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent-derived layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<ItemFaqGroupBinding>inflateInternal(inflater, R.layout.item_faq_group, null, false, component);
  }

  public static ItemFaqGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding, and the cast succeeds only if view is the root of an
    // item_faq_group layout.
    return (ItemFaqGroupBinding)bind(component, view, R.layout.item_faq_group);
  }
}

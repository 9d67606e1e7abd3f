/*
 * Abstract binding for the item_category_ghost layout that holds a container, an image layout and
 * a text view. Subclasses pass the resolved views to the constructor, which stores them in final
 * fields. Static factories inflate the layout or bind an existing view, with the default component
 * used when none is supplied.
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

public abstract class ItemCategoryGhostBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout itemCategoryContainerLayout;

  @NonNull
  public final LinearLayout itemCategoryImageLayout;

  @NonNull
  public final AppCompatTextView itemCategoryTextView;

  /**
   * The base class receives the component, root and observable-field count before the three view
   * references are stored.
   */
  protected ItemCategoryGhostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout itemCategoryContainerLayout,
      LinearLayout itemCategoryImageLayout, AppCompatTextView itemCategoryTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCategoryContainerLayout = itemCategoryContainerLayout;
    this.itemCategoryImageLayout = itemCategoryImageLayout;
    this.itemCategoryTextView = itemCategoryTextView;
  }

  @NonNull
  public static ItemCategoryGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_ghost, optionally attaching it to root.
    return ViewDataBinding.<ItemCategoryGhostBinding>inflateInternal(inflater, R.layout.item_category_ghost, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryGhostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCategoryGhostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached.
    return ViewDataBinding.<ItemCategoryGhostBinding>inflateInternal(inflater, R.layout.item_category_ghost, null, false, component);
  }

  public static ItemCategoryGhostBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemCategoryGhostBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_category_ghost and casts it to this type.
    return (ItemCategoryGhostBinding)bind(component, view, R.layout.item_category_ghost);
  }
}

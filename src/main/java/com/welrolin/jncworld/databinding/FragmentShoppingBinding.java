/*
 * Typed handle for the fragment_shopping layout: five fields set once in the constructor, plus
 * static factories that inflate the layout or bind to a root already inflated. Each factory fills
 * in DataBindingUtil's default component when none is given and delegates to ViewDataBinding.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

public abstract class FragmentShoppingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView shoppingLisItemsRecyclerView;

  @NonNull
  public final LinearLayout shoppingListContainerLayout;

  @NonNull
  public final RelativeLayout shoppingListNavigationLayout;

  /**
   * Holds a nested binding object rather than a view, so the no-result views are reached through
   * that object's own fields.
   */
  @NonNull
  public final ViewNoResultFoundBinding shoppingListNoResult;

  @NonNull
  public final AppCompatTextView shoppingListTitleTextView;

  /**
   * Assigns the fields in parameter order with no checks; a subclass must pass the nested binding
   * along with the four views.
   */
  protected FragmentShoppingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView shoppingLisItemsRecyclerView, LinearLayout shoppingListContainerLayout,
      RelativeLayout shoppingListNavigationLayout, ViewNoResultFoundBinding shoppingListNoResult,
      AppCompatTextView shoppingListTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shoppingLisItemsRecyclerView = shoppingLisItemsRecyclerView;
    this.shoppingListContainerLayout = shoppingListContainerLayout;
    this.shoppingListNavigationLayout = shoppingListNavigationLayout;
    this.shoppingListNoResult = shoppingListNoResult;
    this.shoppingListTitleTextView = shoppingListTitleTextView;
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is also added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false keep the result detached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<FragmentShoppingBinding>inflateInternal(inflater, R.layout.fragment_shopping, null, false, component);
  }

  @NonNull
  public static FragmentShoppingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShoppingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited static ViewDataBinding.bind(Object, View, int), and the general
    // result is cast to this type.
    return (FragmentShoppingBinding)bind(component, view, R.layout.fragment_shopping);
  }
}

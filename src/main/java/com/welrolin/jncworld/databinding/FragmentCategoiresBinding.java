/*
 * Holds typed references to the five views of the fragment_categoires layout: back and clear
 * buttons, a navigation layout, a recycler view and a title. Static factories inflate that layout
 * or wrap an already inflated view. Overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to the ViewDataBinding
 * helpers. Those helpers create the concrete subclass and fill the fields through the protected
 * constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolin.jncworld.R;

public abstract class FragmentCategoiresBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton categoriesBackButton;

  @NonNull
  public final AppCompatButton categoriesClearButton;

  @NonNull
  public final RelativeLayout categoriesNavigationLayout;

  /**
   * Typed as RecyclerView so callers can attach an adapter and layout manager without casting.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatTextView categoriesTitleTextView;

  /**
   * Views are assigned by position, so a subclass has to supply them in this parameter order.
   */
  protected FragmentCategoiresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton categoriesBackButton, AppCompatButton categoriesClearButton,
      RelativeLayout categoriesNavigationLayout, RecyclerView categoriesRecyclerView,
      AppCompatTextView categoriesTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesBackButton = categoriesBackButton;
    this.categoriesClearButton = categoriesClearButton;
    this.categoriesNavigationLayout = categoriesNavigationLayout;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoriesTitleTextView = categoriesTitleTextView;
  }

  @NonNull
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated tree under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoiresBinding>inflateInternal(inflater, R.layout.fragment_categoires, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoiresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving placement to the caller.
    return ViewDataBinding.<FragmentCategoiresBinding>inflateInternal(inflater, R.layout.fragment_categoires, null, false, component);
  }

  public static FragmentCategoiresBinding bind(@NonNull View view) {
    // The view must come from fragment_categoires; the result is cast to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoiresBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoiresBinding)bind(component, view, R.layout.fragment_categoires);
  }
}

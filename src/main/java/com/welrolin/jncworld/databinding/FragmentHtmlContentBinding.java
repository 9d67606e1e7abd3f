/*
 * Abstract base that exposes the back button, the navigation bar, the title and the WebView of
 * fragment_html_content as public fields. The static inflate overloads all lead to
 * ViewDataBinding.inflateInternal with that layout id, and bind attaches to a view that is already
 * inflated. The protected constructor is the only place the fields are set, so they are filled
 * when a subclass instance is built.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

/**
 * Views of fragment_html_content that have ids, as final fields set once in the
 * constructor.
 */
public abstract class FragmentHtmlContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton htmlContentBackButton;

  @NonNull
  public final RelativeLayout htmlContentNavigationLayout;

  @NonNull
  public final AppCompatTextView htmlContentTitleTextView;

  /**
   * The WebView is handed over as created. Nothing in this class sets up its content or settings.
   */
  @NonNull
  public final WebView htmlContentWebView;

  protected FragmentHtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton htmlContentBackButton, RelativeLayout htmlContentNavigationLayout,
      AppCompatTextView htmlContentTitleTextView, WebView htmlContentWebView) {
    // The base class must be constructed before the final view fields can be assigned below.
    super(_bindingComponent, _root, _localFieldCount);
    this.htmlContentBackButton = htmlContentBackButton;
    this.htmlContentNavigationLayout = htmlContentNavigationLayout;
    this.htmlContentTitleTextView = htmlContentTitleTextView;
    this.htmlContentWebView = htmlContentWebView;
  }

  @NonNull
  public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether inflation adds the view to root. With false, root only provides
    // layout params.
    return ViewDataBinding.<FragmentHtmlContentBinding>inflateInternal(inflater, R.layout.fragment_html_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the layout's root element are not applied and the
    // view comes back unattached.
    return ViewDataBinding.<FragmentHtmlContentBinding>inflateInternal(inflater, R.layout.fragment_html_content, null, false, component);
  }

  public static FragmentHtmlContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHtmlContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_html_content, the layout id given to
    // the base bind.
    return (FragmentHtmlContentBinding)bind(component, view, R.layout.fragment_html_content);
  }
}

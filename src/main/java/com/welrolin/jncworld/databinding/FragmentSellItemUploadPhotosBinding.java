/*
 * Declares the typed holder for the upload-photos screen: nineteen public final view references,
 * each set once in the protected constructor. Callers obtain instances through the static
 * factories. These either inflate the layout resource fragment_sell_item_upload_photos or attach
 * to a view already inflated from it. The non-deprecated overloads add DataBindingUtil's default
 * component and forward to the deprecated ones that take a component explicitly. The class is
 * abstract, so the instance returned is a subclass that locates the views and supplies them to the
 * constructor.
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrolin.jncworld.R;

public abstract class FragmentSellItemUploadPhotosBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout sellItemUploadPhotosAppbar;

  @NonNull
  public final AppCompatButton sellItemUploadPhotosBackButton;

  @NonNull
  public final AppCompatImageView sellItemUploadPhotosBackgroundImageView;

  @NonNull
  public final LinearLayout sellItemUploadPhotosButtonLayout;

  @NonNull
  public final AppCompatImageButton sellItemUploadPhotosCloseButton;

  @NonNull
  public final LinearLayout sellItemUploadPhotosFieldsLayout;

  @NonNull
  public final RelativeLayout sellItemUploadPhotosNavigationLayout;

  @NonNull
  public final AppCompatButton sellItemUploadPhotosNextButton;

  @NonNull
  public final RelativeLayout sellItemUploadPhotosScrollContainerLayout;

  @NonNull
  public final NestedScrollView sellItemUploadPhotosScrollView;

  /**
   * Although named as a button, this field is typed LinearLayout. The upload-photos button field
   * below is a LinearLayout too.
   */
  @NonNull
  public final LinearLayout sellItemUploadPhotosTakePhotosButton;

  @NonNull
  public final AppCompatImageView sellItemUploadPhotosTakePhotosImageView;

  @NonNull
  public final AppCompatTextView sellItemUploadPhotosTakePhotosTextView;

  @NonNull
  public final Toolbar sellItemUploadPhotosToolbar;

  @NonNull
  public final CollapsingToolbarLayout sellItemUploadPhotosToolbarLayout;

  @NonNull
  public final AppCompatTextView sellItemUploadPhotosTopTitleTextView;

  @NonNull
  public final LinearLayout sellItemUploadPhotosUploadPhotosButton;

  @NonNull
  public final AppCompatImageView sellItemUploadPhotosUploadPhotosImageView;

  @NonNull
  public final AppCompatTextView sellItemUploadPhotosUploadPhotosTextView;

  /**
   * Parameters follow alphabetical field order, and several share a type. For example, back and
   * next are both AppCompatButton. A caller that swaps same-typed arguments still compiles but
   * leaves fields pointing at the wrong views.
   */
  protected FragmentSellItemUploadPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout sellItemUploadPhotosAppbar,
      AppCompatButton sellItemUploadPhotosBackButton,
      AppCompatImageView sellItemUploadPhotosBackgroundImageView,
      LinearLayout sellItemUploadPhotosButtonLayout,
      AppCompatImageButton sellItemUploadPhotosCloseButton,
      LinearLayout sellItemUploadPhotosFieldsLayout,
      RelativeLayout sellItemUploadPhotosNavigationLayout,
      AppCompatButton sellItemUploadPhotosNextButton,
      RelativeLayout sellItemUploadPhotosScrollContainerLayout,
      NestedScrollView sellItemUploadPhotosScrollView,
      LinearLayout sellItemUploadPhotosTakePhotosButton,
      AppCompatImageView sellItemUploadPhotosTakePhotosImageView,
      AppCompatTextView sellItemUploadPhotosTakePhotosTextView, Toolbar sellItemUploadPhotosToolbar,
      CollapsingToolbarLayout sellItemUploadPhotosToolbarLayout,
      AppCompatTextView sellItemUploadPhotosTopTitleTextView,
      LinearLayout sellItemUploadPhotosUploadPhotosButton,
      AppCompatImageView sellItemUploadPhotosUploadPhotosImageView,
      AppCompatTextView sellItemUploadPhotosUploadPhotosTextView) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.sellItemUploadPhotosAppbar = sellItemUploadPhotosAppbar;
    this.sellItemUploadPhotosBackButton = sellItemUploadPhotosBackButton;
    this.sellItemUploadPhotosBackgroundImageView = sellItemUploadPhotosBackgroundImageView;
    this.sellItemUploadPhotosButtonLayout = sellItemUploadPhotosButtonLayout;
    this.sellItemUploadPhotosCloseButton = sellItemUploadPhotosCloseButton;
    this.sellItemUploadPhotosFieldsLayout = sellItemUploadPhotosFieldsLayout;
    this.sellItemUploadPhotosNavigationLayout = sellItemUploadPhotosNavigationLayout;
    this.sellItemUploadPhotosNextButton = sellItemUploadPhotosNextButton;
    this.sellItemUploadPhotosScrollContainerLayout = sellItemUploadPhotosScrollContainerLayout;
    this.sellItemUploadPhotosScrollView = sellItemUploadPhotosScrollView;
    this.sellItemUploadPhotosTakePhotosButton = sellItemUploadPhotosTakePhotosButton;
    this.sellItemUploadPhotosTakePhotosImageView = sellItemUploadPhotosTakePhotosImageView;
    this.sellItemUploadPhotosTakePhotosTextView = sellItemUploadPhotosTakePhotosTextView;
    this.sellItemUploadPhotosToolbar = sellItemUploadPhotosToolbar;
    this.sellItemUploadPhotosToolbarLayout = sellItemUploadPhotosToolbarLayout;
    this.sellItemUploadPhotosTopTitleTextView = sellItemUploadPhotosTopTitleTextView;
    this.sellItemUploadPhotosUploadPhotosButton = sellItemUploadPhotosUploadPhotosButton;
    this.sellItemUploadPhotosUploadPhotosImageView = sellItemUploadPhotosUploadPhotosImageView;
    this.sellItemUploadPhotosUploadPhotosTextView = sellItemUploadPhotosUploadPhotosTextView;
  }

  @NonNull
  public static FragmentSellItemUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which stays null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellItemUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource under root, attaching the result only when
    // attachToRoot is true, and returns the binding for its top view. The type argument assumes
    // the resource yields this class.
    return ViewDataBinding.<FragmentSellItemUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_sell_item_upload_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellItemUploadPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellItemUploadPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned view is detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<FragmentSellItemUploadPhotosBinding>inflateInternal(inflater, R.layout.fragment_sell_item_upload_photos, null, false, component);
  }

  public static FragmentSellItemUploadPhotosBinding bind(@NonNull View view) {
    // Binds to an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellItemUploadPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_sell_item_upload_photos.
    return (FragmentSellItemUploadPhotosBinding)bind(component, view, R.layout.fragment_sell_item_upload_photos);
  }
}

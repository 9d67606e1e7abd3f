/*
 * Exposes the item_upload_image layout's container layout, menu button and image view as typed
 * final fields. The inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root through
 * ViewDataBinding.bind, both with R.layout.item_upload_image. Forms without a component argument
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.welrolin.jncworld.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrolin.jncworld.R;

@SuppressWarnings("WeakerAccess")
public abstract class ItemUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemUploadImageContainerLayout;

  @NonNull
  public final AppCompatImageView itemUploadImageMenuButton;

  @NonNull
  public final AppCompatImageView itemUploadImageView;

  /**
   * The menu button and the image view are both AppCompatImageView, so their order here decides
   * which field gets which view.
   */
  protected ItemUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout itemUploadImageContainerLayout,
      AppCompatImageView itemUploadImageMenuButton, AppCompatImageView itemUploadImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemUploadImageContainerLayout = itemUploadImageContainerLayout;
    this.itemUploadImageMenuButton = itemUploadImageMenuButton;
    this.itemUploadImageView = itemUploadImageView;
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root argument only supplies layout parameters unless attachToRoot is true, in which case
    // the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemUploadImageBinding)ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller is responsible for placing the returned
    // root in a container.
    return (ItemUploadImageBinding)ViewDataBinding.<ItemUploadImageBinding>inflateInternal(inflater, R.layout.item_upload_image, null, false, component);
  }

  public static ItemUploadImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_upload_image rather than inflating again.
    return (ItemUploadImageBinding)bind(component, view, R.layout.item_upload_image);
  }
}

/*
 * Holds the image item's FrameLayout container and its ImageView, and provides static inflate and
 * bind factories for R.layout.image_item. Overloads without a component forward to deprecated
 * overloads, which pass DataBindingUtil.getDefaultComponent() on to
 * ViewDataBinding.inflateInternal or bind.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class ImageItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgView;

  /**
   * ImageItemBindingImpl passes the layout root as container, so container is the same view that
   * getRoot() returns.
   */
  protected ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgView = imgView;
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params for the item.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, root, attachToRoot, component);
  }

  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is neither attached nor given parent-based
    // layout params.
    return ViewDataBinding.<ImageItemBinding>inflateInternal(inflater, R.layout.image_item, null, false, component);
  }

  public static ImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from R.layout.image_item.
    return (ImageItemBinding) bind(component, view, R.layout.image_item);
  }
}

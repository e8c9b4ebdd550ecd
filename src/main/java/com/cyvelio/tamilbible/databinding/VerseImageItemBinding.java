/*
 * Binding for the verse_image_item layout, exposing its share button and image view as final
 * fields. The inflate overloads all end in ViewDataBinding.inflateInternal with that layout, using
 * the default binding component unless a component is passed in. The bind overloads attach a
 * binding to a view that has already been inflated from the same layout.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class VerseImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final ImageView webImgView;

  /**
   * The two views are stored once here, so callers reach them directly instead of searching the
   * view tree.
   */
  protected VerseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton shareBtn, ImageView webImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBtn = shareBtn;
    this.webImgView = webImgView;
  }

  @NonNull
  public static VerseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root, which may be null, and is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<VerseImageItemBinding>inflateInternal(inflater, R.layout.verse_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerseImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the returned view is detached, and the caller must add it to a
    // parent.
    return ViewDataBinding.<VerseImageItemBinding>inflateInternal(inflater, R.layout.verse_image_item, null, false, component);
  }

  public static VerseImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from verse_image_item, because bind looks it up under
    // that layout id.
    return (VerseImageItemBinding) bind(component, view, R.layout.verse_image_item);
  }
}

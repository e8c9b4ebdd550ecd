/*
 * Gives typed access to the video list row, a LinearLayout container with a title TextView, and
 * holds the Video the row shows. setVideo is left to the concrete binding. getVideo returns the
 * stored value, or null until one is set. The static inflate and bind methods load or wrap the
 * video_list_item layout, and the overloads without a component pass DataBindingUtil's default to
 * the deprecated ones.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.videos.Video;

public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleTxt;

  /**
   * Written by the subclass setter; the views read it only during a binding pass.
   */
  @Bindable
  protected Video mVideo;

  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleTxt = titleTxt;
  }

  public abstract void setVideo(@Nullable Video Video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself, as a RecyclerView adapter must.
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoListItemBinding>inflateInternal(inflater, R.layout.video_list_item, null, false, component);
  }

  public static VideoListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from video_list_item.
    return (VideoListItemBinding) bind(component, view, R.layout.video_list_item);
  }
}

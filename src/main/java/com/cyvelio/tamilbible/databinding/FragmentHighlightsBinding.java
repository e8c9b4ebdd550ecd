/*
 * Holds typed references to fragment_highlights' ImageView (noItemImage) and RecyclerView and
 * creates them through the data binding library. Overloads without a component argument obtain
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. That overload
 * passes R.layout.fragment_highlights, so the library returns its concrete subclass for this
 * layout.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.tamilbible.R;

public abstract class FragmentHighlightsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noItemImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected; a subclass provides the two views it located in the hierarchy, and they stay fixed
   * in final fields.
   */
  protected FragmentHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noItemImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemImage = noItemImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, inflateInternal adds the inflated layout to root; if false, root
    // only shapes layout parameters. The resulting binding is returned.
    return ViewDataBinding.<FragmentHighlightsBinding>inflateInternal(inflater, R.layout.fragment_highlights, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached hierarchy with no parent layout parameters.
    return ViewDataBinding.<FragmentHighlightsBinding>inflateInternal(inflater, R.layout.fragment_highlights, null, false, component);
  }

  public static FragmentHighlightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHighlightsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated elsewhere; the cast depends on the view being the root of
    // fragment_highlights.
    return (FragmentHighlightsBinding) bind(component, view, R.layout.fragment_highlights);
  }
}

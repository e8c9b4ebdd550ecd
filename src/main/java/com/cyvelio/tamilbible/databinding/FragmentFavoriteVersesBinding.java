/*
 * Holds typed references to the two views of the fragment_favorite_verses layout, a TextView field
 * named noItemImage and a RecyclerView, and creates them through the data binding library.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the matching overload that takes one. That overload passes R.layout.fragment_favorite_verses
 * to the library, so the library returns its concrete subclass for this layout.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.tamilbible.R;

public abstract class FragmentFavoriteVersesBinding extends ViewDataBinding {
  @NonNull
  public final TextView noItemImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected; a subclass passes in the views it found in the inflated hierarchy, and the final
   * fields keep them fixed for the binding's lifetime.
   */
  protected FragmentFavoriteVersesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView noItemImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemImage = noItemImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, inflateInternal adds the inflated layout to root; when false,
    // root only provides layout parameters. Either way the binding for the new hierarchy is
    // returned.
    return ViewDataBinding.<FragmentFavoriteVersesBinding>inflateInternal(inflater, R.layout.fragment_favorite_verses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteVersesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the hierarchy unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<FragmentFavoriteVersesBinding>inflateInternal(inflater, R.layout.fragment_favorite_verses, null, false, component);
  }

  public static FragmentFavoriteVersesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteVersesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast holds only if that view is the root of
    // fragment_favorite_verses.
    return (FragmentFavoriteVersesBinding) bind(component, view, R.layout.fragment_favorite_verses);
  }
}

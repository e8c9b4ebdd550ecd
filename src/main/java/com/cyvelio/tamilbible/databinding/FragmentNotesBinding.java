/*
 * Holds typed references to fragment_notes' ImageView (noItemImage) and RecyclerView and builds
 * them through the data binding library. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes R.layout.fragment_notes, so the library returns its concrete subclass with both fields
 * populated.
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

public abstract class FragmentNotesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView noItemImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected; a subclass passes the two views it found, and they are kept in final fields for the
   * binding's lifetime.
   */
  protected FragmentNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noItemImage, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noItemImage = noItemImage;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the layout to root when attachToRoot is true; otherwise root only
    // informs the layout parameters. It returns the binding over the new views.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated views detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentNotesBinding>inflateInternal(inflater, R.layout.fragment_notes, null, false, component);
  }

  public static FragmentNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast is valid only if that view is the root of fragment_notes.
    return (FragmentNotesBinding) bind(component, view, R.layout.fragment_notes);
  }
}

/*
 * Holds typed references to the fragment_favorites layout's TabLayout and ViewPager2 and builds
 * them through the data binding library. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * hands R.layout.fragment_favorites to the library, which returns its concrete subclass with both
 * fields filled.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.cyvelio.tamilbible.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Protected; the subclass extracts the tab strip and pager from the inflated views and hands
   * them here to be stored in final fields.
   */
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the inflated layout to root only when attachToRoot is true;
    // otherwise root supplies layout parameters alone. The binding for the new hierarchy is
    // returned.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the inflated hierarchy has no parent and no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds existing views; the cast assumes the view is the root of fragment_favorites.
    return (FragmentFavoritesBinding) bind(component, view, R.layout.fragment_favorites);
  }
}

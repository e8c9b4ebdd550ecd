/*
 * Holds typed references to four views of fragment_prayer_requests and creates them through the
 * data binding library: an ExtendedFloatingActionButton, a TextView field named noItemImage, a
 * RecyclerView and a SwipeRefreshLayout. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. That overload
 * passes R.layout.fragment_prayer_requests to the library, which returns its concrete subclass
 * with all four fields set.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvelio.tamilbible.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class FragmentPrayerRequestsBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final TextView noItemImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * Protected; a subclass locates the four views in the inflated hierarchy and passes them in the
   * alphabetical order of the field names (fab, noItemImage, recyclerView, swiperefresh). Each one
   * is stored in a final field and cannot be replaced afterwards.
   */
  protected FragmentPrayerRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton fab, TextView noItemImage,
      RecyclerView recyclerView, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.noItemImage = noItemImage;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
  }

  @NonNull
  public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only if attachToRoot is true; otherwise
    // root supplies layout parameters alone. The binding for the new hierarchy is returned.
    return ViewDataBinding.<FragmentPrayerRequestsBinding>inflateInternal(inflater, R.layout.fragment_prayer_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrayerRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the hierarchy unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentPrayerRequestsBinding>inflateInternal(inflater, R.layout.fragment_prayer_requests, null, false, component);
  }

  public static FragmentPrayerRequestsBinding bind(@NonNull View view) {
    // Uses the default component, which may be null, and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrayerRequestsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a hierarchy inflated elsewhere; the cast requires the view to be the root of
    // fragment_prayer_requests.
    return (FragmentPrayerRequestsBinding) bind(component, view, R.layout.fragment_prayer_requests);
  }
}

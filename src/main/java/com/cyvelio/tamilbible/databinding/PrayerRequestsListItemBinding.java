/*
 * Gives a prayer-request row a bindable PrayerRequests value and static factories for
 * R.layout.prayer_requests_list_item, with no typed view fields. setPrayerRequests is abstract,
 * and getPrayerRequests returns mPrayerRequests as stored. Factories without a component argument
 * forward DataBindingUtil.getDefaultComponent() to deprecated overloads, which end in
 * ViewDataBinding.inflateInternal or bind.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.network.PrayerRequests;

public abstract class PrayerRequestsListItemBinding extends ViewDataBinding {
  @Bindable
  protected PrayerRequests mPrayerRequests;

  /**
   * Only forwards to ViewDataBinding, because this class stores no view references.
   */
  protected PrayerRequestsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrayerRequests(@Nullable PrayerRequests PrayerRequests);

  @Nullable
  public PrayerRequests getPrayerRequests() {
    return mPrayerRequests;
  }

  @NonNull
  public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the row is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<PrayerRequestsListItemBinding>inflateInternal(inflater, R.layout.prayer_requests_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrayerRequestsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and never attached, so the caller must place it.
    return ViewDataBinding.<PrayerRequestsListItemBinding>inflateInternal(inflater, R.layout.prayer_requests_list_item, null, false, component);
  }

  public static PrayerRequestsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrayerRequestsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from
    // R.layout.prayer_requests_list_item.
    return (PrayerRequestsListItemBinding) bind(component, view, R.layout.prayer_requests_list_item);
  }
}

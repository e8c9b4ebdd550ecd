/*
 * Holds typed references to the settings screen's nine buttons and its dark-mode LinearLayout, and
 * supplies static factories that inflate or bind R.layout.fragment_settings. Each factory without
 * a component argument forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). Those twins end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. FragmentSettingsBindingImpl finds and casts the views, and the protected
 * constructor only stores them.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button contactUsBtn;

  @NonNull
  public final LinearLayout darkModeContainer;

  @NonNull
  public final Button dicBtn;

  @NonNull
  public final Button disableAdBtn;

  @NonNull
  public final Button fontStyleBtn;

  @NonNull
  public final Button notificationBtn;

  @NonNull
  public final Button parallelReadingBtn;

  @NonNull
  public final Button rateUsBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final Button visitUsBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and
   * FragmentSettingsBindingImpl passes 0. The view parameters arrive already cast, in the order of
   * the fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button contactUsBtn, LinearLayout darkModeContainer, Button dicBtn, Button disableAdBtn,
      Button fontStyleBtn, Button notificationBtn, Button parallelReadingBtn, Button rateUsBtn,
      Button shareBtn, Button visitUsBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsBtn = contactUsBtn;
    this.darkModeContainer = darkModeContainer;
    this.dicBtn = dicBtn;
    this.disableAdBtn = disableAdBtn;
    this.fontStyleBtn = fontStyleBtn;
    this.notificationBtn = notificationBtn;
    this.parallelReadingBtn = parallelReadingBtn;
    this.rateUsBtn = rateUsBtn;
    this.shareBtn = shareBtn;
    this.visitUsBtn = visitUsBtn;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is never attached, and the layout's root
    // params are not resolved against any container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from R.layout.fragment_settings.
    return (FragmentSettingsBinding) bind(component, view, R.layout.fragment_settings);
  }
}

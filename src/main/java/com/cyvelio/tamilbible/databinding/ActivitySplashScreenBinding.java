/*
 * Declares the binding for the activity_splash_screen layout, which has one exposed view, the
 * loadingTxt TextView, set once by the constructor. The static inflate and bind overloads pass
 * R.layout.activity_splash_screen to ViewDataBinding. They use the default component unless the
 * caller gives one.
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

import com.cyvelio.tamilbible.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTxt;

  /**
   * The subclass passes its local field count and the TextView it found in the inflated layout.
   */
  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTxt = loadingTxt;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root. Otherwise it
    // is returned unattached.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no container layout params until the caller
    // attaches it.
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    // Uses the default component for an already-inflated activity_splash_screen view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from this layout.
    return (ActivitySplashScreenBinding) bind(component, view, R.layout.activity_splash_screen);
  }
}

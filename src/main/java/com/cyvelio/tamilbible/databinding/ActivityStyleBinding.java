/*
 * Declares the binding for the activity_style layout. It has final fields for the back button,
 * three template layouts, seek bars for font size, letter spacing and line spacing, six font-style
 * and six colour choices, a colour wheel with its gradient seek bar, three pairs of verse texts
 * and an ad view, all set once by the constructor. It also holds a bindable PageViewModel, which
 * the subclass's setViewmodel stores and uses to restyle the verse texts. The static inflate and
 * bind overloads reach ViewDataBinding with R.layout.activity_style, using the default component
 * unless one is given.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.chapters.PageViewModel;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar;
import com.google.android.gms.ads.AdView;

public abstract class ActivityStyleBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView color1;

  @NonNull
  public final TextView color2;

  @NonNull
  public final TextView color3;

  @NonNull
  public final TextView color4;

  @NonNull
  public final TextView color5;

  @NonNull
  public final TextView color6;

  @NonNull
  public final ColorWheel colorWheel;

  @NonNull
  public final SeekBar fontSizeSeekbar;

  @NonNull
  public final TextView fontStyle1;

  @NonNull
  public final TextView fontStyle2;

  @NonNull
  public final TextView fontStyle3;

  @NonNull
  public final TextView fontStyle4;

  @NonNull
  public final TextView fontStyle5;

  @NonNull
  public final TextView fontStyle6;

  @NonNull
  public final SeekBar letterSpacingSeekbar;

  @NonNull
  public final SeekBar lineSpacingSeekbar;

  @NonNull
  public final LinearLayout template1;

  @NonNull
  public final LinearLayout template2;

  @NonNull
  public final LinearLayout template3;

  /**
   * verseTxt, verseTxt2 and verseTxt3 and their verseEnTxt partners are the six views the subclass
   * restyles from the view model's spacing, font and colour.
   */
  @NonNull
  public final TextView verseEnTxt;

  @NonNull
  public final TextView verseEnTxt2;

  @NonNull
  public final TextView verseEnTxt3;

  @NonNull
  public final TextView verseTxt;

  @NonNull
  public final TextView verseTxt2;

  @NonNull
  public final TextView verseTxt3;

  @NonNull
  public final GradientSeekBar wheelSeekbar;

  @Bindable
  protected PageViewModel mViewmodel;

  /**
   * The parameters come in the same order as the field assignments below. A subclass that passes
   * two views of the same type in swapped order would not fail and would wire the wrong fields.
   */
  protected ActivityStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button backBtn, TextView color1, TextView color2, TextView color3,
      TextView color4, TextView color5, TextView color6, ColorWheel colorWheel,
      SeekBar fontSizeSeekbar, TextView fontStyle1, TextView fontStyle2, TextView fontStyle3,
      TextView fontStyle4, TextView fontStyle5, TextView fontStyle6, SeekBar letterSpacingSeekbar,
      SeekBar lineSpacingSeekbar, LinearLayout template1, LinearLayout template2,
      LinearLayout template3, TextView verseEnTxt, TextView verseEnTxt2, TextView verseEnTxt3,
      TextView verseTxt, TextView verseTxt2, TextView verseTxt3, GradientSeekBar wheelSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backBtn = backBtn;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.colorWheel = colorWheel;
    this.fontSizeSeekbar = fontSizeSeekbar;
    this.fontStyle1 = fontStyle1;
    this.fontStyle2 = fontStyle2;
    this.fontStyle3 = fontStyle3;
    this.fontStyle4 = fontStyle4;
    this.fontStyle5 = fontStyle5;
    this.fontStyle6 = fontStyle6;
    this.letterSpacingSeekbar = letterSpacingSeekbar;
    this.lineSpacingSeekbar = lineSpacingSeekbar;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.verseEnTxt = verseEnTxt;
    this.verseEnTxt2 = verseEnTxt2;
    this.verseEnTxt3 = verseEnTxt3;
    this.verseTxt = verseTxt;
    this.verseTxt2 = verseTxt2;
    this.verseTxt3 = verseTxt3;
    this.wheelSeekbar = wheelSeekbar;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setViewmodel(@Nullable PageViewModel Viewmodel);

  @Nullable
  public PageViewModel getViewmodel() {
    // Returns whatever setViewmodel last stored, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no container layout params.
    return ViewDataBinding.<ActivityStyleBinding>inflateInternal(inflater, R.layout.activity_style, null, false, component);
  }

  public static ActivityStyleBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_style, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type and looked up for R.layout.activity_style, so the view must
    // be that layout's root.
    return (ActivityStyleBinding) bind(component, view, R.layout.activity_style);
  }
}

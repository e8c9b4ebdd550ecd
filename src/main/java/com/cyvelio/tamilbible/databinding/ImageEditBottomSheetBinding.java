/*
 * Declares typed references for the image-editing bottom sheet and supplies static factories that
 * inflate or bind R.layout.image_edit_bottom_sheet. The sheet's views are grouped under
 * LinearLayout containers for font size, brightness, font style, font color and frames. They also
 * include plain SeekBars, color and font-style TextViews, and a ColorWheel paired with a
 * GradientSeekBar from the colorwheel library. Factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to deprecated overloads, which end in
 * ViewDataBinding.inflateInternal or bind. The protected constructor only stores views that the
 * subclass has already found and cast.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.github.antonpopoff.colorwheel.ColorWheel;
import com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar;

public abstract class ImageEditBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout brightnessContainer;

  @NonNull
  public final SeekBar brightnessSeekbar;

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

  /**
   * ColorWheel and wheelSeekbar are library widget types rather than platform ones. The subclass
   * casts slots 20 and 21 to exactly these classes.
   */
  @NonNull
  public final ColorWheel colorWheel;

  @NonNull
  public final LinearLayout fontColorContainer;

  @NonNull
  public final LinearLayout fontSizeContainer;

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
  public final LinearLayout fontStyleContainer;

  @NonNull
  public final TextView frame1;

  @NonNull
  public final TextView frame2;

  @NonNull
  public final TextView frame3;

  @NonNull
  public final TextView frame4;

  @NonNull
  public final LinearLayout frameContainer;

  /**
   * seekbar and seekbar2 are mapped from the ids seekbar and seekbar2, with no further role stated
   * in the code.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final GradientSeekBar wheelSeekbar;

  /**
   * Parameters follow the alphabetical field order, and the subclass must pass its slots in
   * exactly this order. Many neighbours share a type, such as the six color TextViews, so a
   * swapped argument would still compile yet bind the wrong view.
   */
  protected ImageEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout brightnessContainer, SeekBar brightnessSeekbar, TextView color1, TextView color2,
      TextView color3, TextView color4, TextView color5, TextView color6, ColorWheel colorWheel,
      LinearLayout fontColorContainer, LinearLayout fontSizeContainer, TextView fontStyle1,
      TextView fontStyle2, TextView fontStyle3, TextView fontStyle4, TextView fontStyle5,
      TextView fontStyle6, LinearLayout fontStyleContainer, TextView frame1, TextView frame2,
      TextView frame3, TextView frame4, LinearLayout frameContainer, SeekBar seekbar,
      SeekBar seekbar2, GradientSeekBar wheelSeekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brightnessContainer = brightnessContainer;
    this.brightnessSeekbar = brightnessSeekbar;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.color4 = color4;
    this.color5 = color5;
    this.color6 = color6;
    this.colorWheel = colorWheel;
    this.fontColorContainer = fontColorContainer;
    this.fontSizeContainer = fontSizeContainer;
    this.fontStyle1 = fontStyle1;
    this.fontStyle2 = fontStyle2;
    this.fontStyle3 = fontStyle3;
    this.fontStyle4 = fontStyle4;
    this.fontStyle5 = fontStyle5;
    this.fontStyle6 = fontStyle6;
    this.fontStyleContainer = fontStyleContainer;
    this.frame1 = frame1;
    this.frame2 = frame2;
    this.frame3 = frame3;
    this.frame4 = frame4;
    this.frameContainer = frameContainer;
    this.seekbar = seekbar;
    this.seekbar2 = seekbar2;
    this.wheelSeekbar = wheelSeekbar;
  }

  @NonNull
  public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any component-based adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated sheet is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ImageEditBottomSheetBinding>inflateInternal(inflater, R.layout.image_edit_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageEditBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The sheet is inflated with no parent and never attached, so the caller must place the
    // returned root view itself.
    return ViewDataBinding.<ImageEditBottomSheetBinding>inflateInternal(inflater, R.layout.image_edit_bottom_sheet, null, false, component);
  }

  public static ImageEditBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageEditBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout inflated from
    // R.layout.image_edit_bottom_sheet.
    return (ImageEditBottomSheetBinding) bind(component, view, R.layout.image_edit_bottom_sheet);
  }
}

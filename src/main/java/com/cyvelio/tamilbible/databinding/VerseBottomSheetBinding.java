/*
 * Gives typed access to the views of the verse_bottom_sheet layout: a title, three ImageView
 * actions, five buttons and a LinearLayout. The public fields are filled once, by the constructor,
 * which the concrete binding calls with the views it has located. The static inflate and bind
 * methods create a binding or attach one to an existing view. The overloads without a component
 * pass DataBindingUtil's default component on to the deprecated overloads, which do the work
 * through the library.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class VerseBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addNoteBtn;

  @NonNull
  public final Button copyBtn;

  @NonNull
  public final Button createImgBtn;

  @NonNull
  public final ImageView favoriteBtn;

  @NonNull
  public final ImageView highlightBtn;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Button openChapterBtn;

  @NonNull
  public final Button reportErrorBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * this parameter order, not in layout order.
   */
  protected VerseBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addNoteBtn, Button copyBtn, Button createImgBtn, ImageView favoriteBtn,
      ImageView highlightBtn, LinearLayout linearLayout5, Button openChapterBtn,
      Button reportErrorBtn, Button shareBtn, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNoteBtn = addNoteBtn;
    this.copyBtn = copyBtn;
    this.createImgBtn = createImgBtn;
    this.favoriteBtn = favoriteBtn;
    this.highlightBtn = highlightBtn;
    this.linearLayout5 = linearLayout5;
    this.openChapterBtn = openChapterBtn;
    this.reportErrorBtn = reportErrorBtn;
    this.shareBtn = shareBtn;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has its LayoutInflater meaning: with false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<VerseBottomSheetBinding>inflateInternal(inflater, R.layout.verse_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated without parent layout parameters and is left detached.
    return ViewDataBinding.<VerseBottomSheetBinding>inflateInternal(inflater, R.layout.verse_bottom_sheet, null, false, component);
  }

  public static VerseBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view that is already inflated, and the cast assumes that view came from
    // verse_bottom_sheet.
    return (VerseBottomSheetBinding) bind(component, view, R.layout.verse_bottom_sheet);
  }
}

/*
 * Gives typed access to the views of the activity_image_editor layout through final fields the
 * protected constructor sets once. These include a Google Mobile Ads AdView, an ImageView and a
 * plain View. inflate builds a new tree from the layout and bind wraps one built earlier. Every
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which calls ViewDataBinding with R.layout.activity_image_editor.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.google.android.gms.ads.AdView;

public abstract class ActivityImageEditorBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button addImgBtn;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as View, not a widget subclass, so only base View methods are available without a cast.
   */
  @NonNull
  public final View imageBlackTransparencyView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final LinearLayout verseContainer;

  @NonNull
  public final TextView verseTxt;

  /**
   * Each view arrives already cast by the subclass; this constructor only stores them and passes
   * _localFieldCount on to ViewDataBinding.
   */
  protected ActivityImageEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, Button addImgBtn, Button backBtn, TextView chapterTxt, FrameLayout container,
      View imageBlackTransparencyView, ImageView imgView, Button saveBtn, Button shareBtn,
      LinearLayout verseContainer, TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addImgBtn = addImgBtn;
    this.backBtn = backBtn;
    this.chapterTxt = chapterTxt;
    this.container = container;
    this.imageBlackTransparencyView = imageBlackTransparencyView;
    this.imgView = imgView;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.verseContainer = verseContainer;
    this.verseTxt = verseTxt;
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a non-null root, attachToRoot false uses it only for layout parameters, and true also
    // adds the tree to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree stays unattached and its root gets no layout
    // parameters from a container.
    return ViewDataBinding.<ActivityImageEditorBinding>inflateInternal(inflater, R.layout.activity_image_editor, null, false, component);
  }

  public static ActivityImageEditorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for view and this layout id.
    return (ActivityImageEditorBinding) bind(component, view, R.layout.activity_image_editor);
  }
}

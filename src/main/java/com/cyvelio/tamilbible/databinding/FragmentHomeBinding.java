/*
 * Holds typed references to fourteen views of fragment_home and creates them through the data
 * binding library: a banner ImageView, a FrameLayout container, three TextViews and nine Buttons.
 * Overloads without a component argument fetch DataBindingUtil.getDefaultComponent() and forward
 * to the overload that takes one. That overload passes R.layout.fragment_home to the library,
 * which returns its concrete subclass with every field set. Callers then reach views through these
 * fields instead of looking them up by id.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button booksBtn;

  @NonNull
  public final TextView dailyVerseChapterTxt;

  @NonNull
  public final FrameLayout dailyVerseContainer;

  @NonNull
  public final Button dailyVerseShareBtn;

  @NonNull
  public final TextView dailyVerseTxt;

  @NonNull
  public final Button disableAdBtn;

  @NonNull
  public final TextView greetingTxt2;

  @NonNull
  public final Button resumeBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Button searchTopBtn;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final Button verseImgBtn;

  @NonNull
  public final Button videoBtn;

  /**
   * Parameters follow the alphabetical order of the field names, not their order in the layout.
   * Nine parameters are Buttons and three are TextViews, so a subclass passing two same-typed
   * views in swapped positions would still compile but wire the wrong view to each field. Each
   * argument is stored once in a final field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, Button booksBtn, TextView dailyVerseChapterTxt,
      FrameLayout dailyVerseContainer, Button dailyVerseShareBtn, TextView dailyVerseTxt,
      Button disableAdBtn, TextView greetingTxt2, Button resumeBtn, Button searchBtn,
      Button searchTopBtn, Button settingsBtn, Button verseImgBtn, Button videoBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.booksBtn = booksBtn;
    this.dailyVerseChapterTxt = dailyVerseChapterTxt;
    this.dailyVerseContainer = dailyVerseContainer;
    this.dailyVerseShareBtn = dailyVerseShareBtn;
    this.dailyVerseTxt = dailyVerseTxt;
    this.disableAdBtn = disableAdBtn;
    this.greetingTxt2 = greetingTxt2;
    this.resumeBtn = resumeBtn;
    this.searchBtn = searchBtn;
    this.searchTopBtn = searchTopBtn;
    this.settingsBtn = settingsBtn;
    this.verseImgBtn = verseImgBtn;
    this.videoBtn = videoBtn;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated hierarchy to root only when attachToRoot is true;
    // otherwise root just supplies layout parameters. The binding for the new views is returned.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached hierarchy without parent layout
    // parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated hierarchy; the cast assumes the view is the root of fragment_home.
    return (FragmentHomeBinding) bind(component, view, R.layout.fragment_home);
  }
}

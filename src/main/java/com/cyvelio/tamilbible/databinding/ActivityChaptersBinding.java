/*
 * Gives typed access to the views of the activity_chapters layout, among them a Material TabLayout
 * and an androidx ViewPager, through final fields set once by the protected constructor. Instances
 * come from inflate, which builds the layout, or from bind, which wraps a tree already built from
 * it. The overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * defer to the deprecated overloads, which pass R.layout.activity_chapters to ViewDataBinding.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvelio.tamilbible.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChaptersBinding extends ViewDataBinding {
  /**
   * backBtn is a plain Button in this layout, unlike the ImageButton backBtn of
   * ActivityBooksBinding, so code shared between them must not cast it to ImageButton.
   */
  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageButton bookmarkBtn;

  @NonNull
  public final LinearLayout booknameConatainer;

  @NonNull
  public final Button parallelReadingBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Button styleBtn;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes each view already cast; these assignments are the only writes to the final
   * fields.
   */
  protected ActivityChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backBtn, ImageButton bookmarkBtn, LinearLayout booknameConatainer,
      Button parallelReadingBtn, Button searchBtn, Button styleBtn, TabLayout tabs, TextView title,
      TextView title2, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.bookmarkBtn = bookmarkBtn;
    this.booknameConatainer = booknameConatainer;
    this.parallelReadingBtn = parallelReadingBtn;
    this.searchBtn = searchBtn;
    this.styleBtn = styleBtn;
    this.tabs = tabs;
    this.title = title;
    this.title2 = title2;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a root with attachToRoot false borrows only its layout parameters; true also adds
    // the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChaptersBinding>inflateInternal(inflater, R.layout.activity_chapters, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChaptersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChaptersBinding>inflateInternal(inflater, R.layout.activity_chapters, null, false, component);
  }

  public static ActivityChaptersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChaptersBinding bind(@NonNull View view, @Nullable Object component) {
    // bind treats view as the root of an activity_chapters tree; the cast narrows the returned
    // ViewDataBinding.
    return (ActivityChaptersBinding) bind(component, view, R.layout.activity_chapters);
  }
}

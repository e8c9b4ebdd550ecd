/*
 * Gives typed access to the verse search row, a LinearLayout container with chapter and verse
 * TextViews, and holds the Verses object the row shows. mVerses is the bindable variable.
 * setVerses is left to the concrete binding, which stores the value and schedules a rebind, while
 * getVerses returns what was stored, or null until then. The static inflate and bind methods load
 * or wrap the verse_search_list_item layout, and the overloads without a component pass
 * DataBindingUtil's default on.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.database.Verses;

public abstract class VerseSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView verseTxt;

  @Bindable
  protected Verses mVerses;

  protected VerseSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTxt, LinearLayout container, TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTxt = chapterTxt;
    this.container = container;
    this.verseTxt = verseTxt;
  }

  /**
   * Storing the value does not update the views by itself; they change on the next binding pass.
   */
  public abstract void setVerses(@Nullable Verses Verses);

  @Nullable
  public Verses getVerses() {
    return mVerses;
  }

  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerseSearchListItemBinding>inflateInternal(inflater, R.layout.verse_search_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerseSearchListItemBinding>inflateInternal(inflater, R.layout.verse_search_list_item, null, false, component);
  }

  public static VerseSearchListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseSearchListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from verse_search_list_item.
    return (VerseSearchListItemBinding) bind(component, view, R.layout.verse_search_list_item);
  }
}

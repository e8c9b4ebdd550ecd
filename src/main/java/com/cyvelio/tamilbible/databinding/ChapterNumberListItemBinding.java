/*
 * Gives typed access to the chapter-number item layout, whose only named view is the
 * chapterNumberTxt text view set by the protected constructor. The layout binds no variables.
 * Every static inflate and bind form ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.chapter_number_list_item, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ChapterNumberListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterNumberTxt;

  /**
   * Only subclasses call this; the text view field is final, so each instance keeps the view of
   * one inflated item.
   */
  protected ChapterNumberListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterNumberTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterNumberTxt = chapterNumberTxt;
  }

  @NonNull
  public static ChapterNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChapterNumberListItemBinding>inflateInternal(inflater, R.layout.chapter_number_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterNumberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChapterNumberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned item is not attached and the caller
    // must add it to a parent.
    return ViewDataBinding.<ChapterNumberListItemBinding>inflateInternal(inflater, R.layout.chapter_number_list_item, null, false, component);
  }

  public static ChapterNumberListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterNumberListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from the
    // chapter_number_list_item layout.
    return (ChapterNumberListItemBinding) bind(component, view, R.layout.chapter_number_list_item);
  }
}

/*
 * Gives typed access to the three views of the verse-search screen layout: a back button, a list
 * and a text field, each held in a final field set by the protected constructor. Every static
 * inflate and bind form ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_verse_search. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally use those.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.tamilbible.R;

public abstract class ActivityVerseSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdttxt;

  /**
   * Only subclasses call this, passing views already found in the inflated layout. The fields are
   * final, so one instance keeps referring to the same layout's views for its whole life.
   */
  protected ActivityVerseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, RecyclerView recyclerView, EditText searchEdttxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.searchEdttxt = searchEdttxt;
  }

  @NonNull
  public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerseSearchBinding>inflateInternal(inflater, R.layout.activity_verse_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerseSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere
    // and the caller must place it, for example with setContentView.
    return ViewDataBinding.<ActivityVerseSearchBinding>inflateInternal(inflater, R.layout.activity_verse_search, null, false, component);
  }

  public static ActivityVerseSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerseSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast relies on
    // that view coming from the activity_verse_search layout.
    return (ActivityVerseSearchBinding) bind(component, view, R.layout.activity_verse_search);
  }
}

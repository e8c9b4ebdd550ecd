/*
 * Gives typed access to the views of the activity_add_note layout through final fields set once in
 * the constructor. inflate creates a new view tree from that layout and bind wraps one already
 * created. Each overload without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its deprecated twin, which calls into ViewDataBinding with R.layout.activity_add_note.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final EditText noteEdttxt;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView verseTxt;

  /**
   * Only subclasses construct this, and they pass the view arguments already cast to their field
   * types. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, TextView chapterTxt, EditText noteEdttxt, Button saveBtn, TextView title,
      TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chapterTxt = chapterTxt;
    this.noteEdttxt = noteEdttxt;
    this.saveBtn = saveBtn;
    this.title = title;
    this.verseTxt = verseTxt;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, a non-null root is used
    // only for layout parameters, the usual LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new root unattached and without a parent's layout
    // parameters.
    return ViewDataBinding.<ActivityAddNoteBinding>inflateInternal(inflater, R.layout.activity_add_note, null, false, component);
  }

  public static ActivityAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast only narrows
    // its ViewDataBinding result.
    return (ActivityAddNoteBinding) bind(component, view, R.layout.activity_add_note);
  }
}

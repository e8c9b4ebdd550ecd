/*
 * Gives typed access to the views of the activity_books layout, including a RecyclerView and a
 * Material TabLayout, through final fields set once by the protected constructor. Callers get an
 * instance from inflate, which builds a new view tree, or from bind, which wraps an existing one.
 * The overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
 * defer to their deprecated counterparts, which pass R.layout.activity_books to ViewDataBinding.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvelio.tamilbible.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityBooksBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView title;

  /**
   * Subclasses look the views up themselves and pass them in; this constructor only stores them.
   */
  protected ActivityBooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, RecyclerView recyclerView, TabLayout tabs, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.recyclerView = recyclerView;
    this.tabs = tabs;
    this.title = title;
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters; with true, the new
    // tree also becomes its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBooksBinding>inflateInternal(inflater, R.layout.activity_books, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBooksBinding>inflateInternal(inflater, R.layout.activity_books, null, false, component);
  }

  public static ActivityBooksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBooksBinding bind(@NonNull View view, @Nullable Object component) {
    // bind builds the binding for view as an activity_books tree; the cast narrows the general
    // ViewDataBinding result.
    return (ActivityBooksBinding) bind(component, view, R.layout.activity_books);
  }
}

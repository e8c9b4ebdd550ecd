/*
 * Gives typed access to the book row layout: a name text view, an English-name text view and the
 * container LinearLayout. The layout binds no variables, so the class only holds views. Every
 * static inflate and bind form ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.books_list_item, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public abstract class BooksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNameEnTxt;

  @NonNull
  public final TextView bookNameTxt;

  @NonNull
  public final LinearLayout container;

  /**
   * The parameter order is English name, name, container, which differs from the slot order the
   * concrete class reads. Swapping arguments here would swap the two text views.
   */
  protected BooksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookNameEnTxt, TextView bookNameTxt, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNameEnTxt = bookNameEnTxt;
    this.bookNameTxt = bookNameTxt;
    this.container = container;
  }

  @NonNull
  public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BooksListItemBinding>inflateInternal(inflater, R.layout.books_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned row is not attached and the caller,
    // such as a list adapter, must add it.
    return ViewDataBinding.<BooksListItemBinding>inflateInternal(inflater, R.layout.books_list_item, null, false, component);
  }

  public static BooksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BooksListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (BooksListItemBinding) bind(component, view, R.layout.books_list_item);
  }
}

/*
 * Gives typed access to the bookmark row layout, a chapter text view and the container
 * LinearLayout, and holds the Bookmarks object that the layout binds. setBookmarks is left
 * abstract, so the concrete class can store the value and mark the binding dirty. getBookmarks
 * only returns the stored field, which stays null until a value is set. The static inflate and
 * bind forms all resolve to R.layout.bookmarks_list_item, and the forms without a component use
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.database.Bookmarks;

public abstract class BookmarksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final LinearLayout container;

  /**
   * In the shown concrete class this is written only by setBookmarks, and it is read both by
   * getBookmarks and by the binding pass that fills the row.
   */
  @Bindable
  protected Bookmarks mBookmarks;

  protected BookmarksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTxt, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTxt = chapterTxt;
    this.container = container;
  }

  /**
   * Implementations must store the value and schedule a rebind. Null is accepted, and it leads to
   * null being passed as the row's note text.
   */
  public abstract void setBookmarks(@Nullable Bookmarks Bookmarks);

  @Nullable
  public Bookmarks getBookmarks() {
    return mBookmarks;
  }

  @NonNull
  public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookmarksListItemBinding>inflateInternal(inflater, R.layout.bookmarks_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarksListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookmarksListItemBinding>inflateInternal(inflater, R.layout.bookmarks_list_item, null, false, component);
  }

  public static BookmarksListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarksListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from the
    // bookmarks_list_item layout.
    return (BookmarksListItemBinding) bind(component, view, R.layout.bookmarks_list_item);
  }
}

/*
 * Gives typed access to the favorite-verse row layout, which exposes only its container
 * LinearLayout, and holds the Verses object that the layout binds. setVerses is left abstract, so
 * the concrete class can store the value and mark the binding dirty. getVerses only returns the
 * stored field, which stays null until a value is set. The static inflate and bind forms resolve
 * to R.layout.favorite_verses_list_item, and the forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.database.Verses;

public abstract class FavoriteVersesListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * In the shown concrete class this is written only by setVerses and read by getVerses and by the
   * binding pass that fills the two text views.
   */
  @Bindable
  protected Verses mVerses;

  protected FavoriteVersesListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations must store the value and schedule a rebind. Null is accepted, and it leaves
   * both row texts null.
   */
  public abstract void setVerses(@Nullable Verses Verses);

  @Nullable
  public Verses getVerses() {
    return mVerses;
  }

  @NonNull
  public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteVersesListItemBinding>inflateInternal(inflater, R.layout.favorite_verses_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoriteVersesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned row is not attached and the caller
    // must add it.
    return ViewDataBinding.<FavoriteVersesListItemBinding>inflateInternal(inflater, R.layout.favorite_verses_list_item, null, false, component);
  }

  public static FavoriteVersesListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteVersesListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast relies on that view coming from the
    // favorite_verses_list_item layout.
    return (FavoriteVersesListItemBinding) bind(component, view, R.layout.favorite_verses_list_item);
  }
}

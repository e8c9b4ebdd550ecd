/*
 * Abstract binding for the verse_list_item layout. It holds three template containers, each paired
 * with verse and verseEn text views, plus two bindable variables: a Verses row and a
 * PageViewModel. VerseListItemBindingImpl implements the setters, which store the value, mark a
 * dirty bit and schedule a rebind. The getters only read back the stored fields. The inflate and
 * bind overloads route to ViewDataBinding with the default component unless one is given.
 */
package com.cyvelio.tamilbible.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.chapters.PageViewModel;
import com.cyvelio.tamilbible.database.Verses;

public abstract class VerseListItemBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout container;

  /**
   * The implementation makes template1, template2 or template3 visible only when the settings page
   * style is 1, 2 or 3. It hides the other two.
   */
  @NonNull
  public final CoordinatorLayout template1;

  @NonNull
  public final CoordinatorLayout template2;

  @NonNull
  public final CoordinatorLayout template3;

  /**
   * All three verseEn views receive the trimmed English text. verseEnTxt2 and verseEnTxt3 also get
   * the verse number and a space in front, while verseEnTxt does not.
   */
  @NonNull
  public final TextView verseEnTxt;

  @NonNull
  public final TextView verseEnTxt2;

  @NonNull
  public final TextView verseEnTxt3;

  /**
   * verseTxt gets plain trimmed text. verseTxt2 and verseTxt3 get a SpannableString built by the
   * view model from the verse number, the text and the font colour.
   */
  @NonNull
  public final TextView verseTxt;

  @NonNull
  public final TextView verseTxt2;

  @NonNull
  public final TextView verseTxt3;

  /**
   * May be null, in which case the texts stay null and the favourite and comment icons are hidden.
   */
  @Bindable
  protected Verses mVerse;

  /**
   * Supplies the settings LiveData and the size and spacing conversions. When it is null, sizes
   * and letter spacing bind as 0.
   */
  @Bindable
  protected PageViewModel mViewmodel;

  protected VerseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout container, CoordinatorLayout template1, CoordinatorLayout template2,
      CoordinatorLayout template3, TextView verseEnTxt, TextView verseEnTxt2, TextView verseEnTxt3,
      TextView verseTxt, TextView verseTxt2, TextView verseTxt3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.template1 = template1;
    this.template2 = template2;
    this.template3 = template3;
    this.verseEnTxt = verseEnTxt;
    this.verseEnTxt2 = verseEnTxt2;
    this.verseEnTxt3 = verseEnTxt3;
    this.verseTxt = verseTxt;
    this.verseTxt2 = verseTxt2;
    this.verseTxt3 = verseTxt3;
  }

  /**
   * The implementation stores the value and sets dirty bit 0x2, so the views change on the next
   * executeBindings pass, not during this call.
   */
  public abstract void setVerse(@Nullable Verses Verse);

  @Nullable
  public Verses getVerse() {
    return mVerse;
  }

  /**
   * Sets dirty bit 0x4 in the implementation and re-registers the settings LiveData on the next
   * pass.
   */
  public abstract void setViewmodel(@Nullable PageViewModel Viewmodel);

  @Nullable
  public PageViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Overloads that take an explicit component pass it through in place of DataBindingUtil's
    // default.
    return ViewDataBinding.<VerseListItemBinding>inflateInternal(inflater, R.layout.verse_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VerseListItemBinding>inflateInternal(inflater, R.layout.verse_list_item, null, false, component);
  }

  public static VerseListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VerseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from verse_list_item.
    return (VerseListItemBinding) bind(component, view, R.layout.verse_list_item);
  }
}

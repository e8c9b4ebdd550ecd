/*
 * Concrete binding for the favorite-verse row. mapBindings fills three slots: 0 is the root
 * container, and 1 and 2 are private text views for the verse text and its reference. Two dirty
 * bits drive the binding: 0x1 is set by setVerses and 0x2 by invalidateAll. When either bit is
 * pending, executeBindings rebuilds both strings from the stored Verses and writes them together.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class FavoriteVersesListItemBindingImpl extends FavoriteVersesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup, because the constructor takes the root and both text views
        // from slots 0 to 2 directly, so both tables are null.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FavoriteVersesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoriteVersesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 is the same id that setVerses passes to notifyPropertyChanged. Any other id returns
        // false, so the caller knows the value was not used.
        if (5 == variableId) {
            setVerses((com.cyvelio.tamilbible.database.Verses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerses(@Nullable com.cyvelio.tamilbible.database.Verses Verses) {
        this.mVerses = Verses;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. After construction the flags are 0x2, so
            // one call here makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.tamilbible.database.Verses verses = mVerses;
        String versesVerseText = null;
        String versesReference = null;

        // Either bit triggers a full recompute. Example: flags 0x3 mask to 0x3, which is not 0, so
        // both strings are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            String versesVerse = null;
            // A null Verses leaves both strings null. Otherwise the reference is built, for
            // example chapter name Genesis, chapter 1 and verse 3 give "Genesis 1 : 3".
            if (verses != null) {
                // read verses.verse
                versesVerse = verses.getVerse();
                // read verses.chapterName + " " + verses.chapterNum + " : " + verses.verseNum
                versesReference = verses.getChapterName() + " " + verses.getChapterNum() + " : " + verses.getVerseNum();
            }
            // A verse object without verse text still gets its reference, so the second view can
            // show a reference while the first receives null.
            if (versesVerse != null) {
                // The markup pattern and its replacement come from the string resources, as in
                // verse_list_item.
                versesVerseText = versesVerse.replaceAll(mboundView1.getResources().getString(R.string.regex), mboundView1.getResources().getString(R.string.empty)).trim();
            }
        }
        // Both views are written in the same pass, so the text and the reference always come from
        // the same Verses object.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, versesVerseText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, versesReference);
        }
    }
    /**
     * Begins with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

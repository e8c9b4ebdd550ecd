/*
 * Concrete binding for the bookmark row. mapBindings fills three slots: 0 is the root container, 1
 * is a text view without an id that shows the bookmark note, and 2 is the chapter text view found
 * through the id table. Two dirty bits drive the one binding: 0x1 is set by setBookmarks and 0x2
 * by invalidateAll. executeBindings rewrites the note text when either bit is pending.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class BookmarksListItemBindingImpl extends BookmarksListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only chapter_txt has an entry here; the note view still arrives in slot 1, which the
        // constructor casts from bindings[1].
        sViewsWithIds.put(R.id.chapter_txt, 2);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public BookmarksListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BookmarksListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // Id 1 is the same id that setBookmarks passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows the value was not used.
        if (1 == variableId) {
            setBookmarks((com.cyvelio.tamilbible.database.Bookmarks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBookmarks(@Nullable com.cyvelio.tamilbible.database.Bookmarks Bookmarks) {
        this.mBookmarks = Bookmarks;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll. After construction the flags are 0x2, so
            // one call here makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
        com.cyvelio.tamilbible.database.Bookmarks bookmarks = mBookmarks;
        String bookmarksNote = null;

        // Example: after construction and setBookmarks the flags are 0x3, so the mask matches, the
        // flags are reset to 0, and the note read here is written to mboundView1. A null bookmark
        // leaves bookmarksNote null, and that null is passed on to setText.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bookmarks != null) {
                // read bookmarks.note
                bookmarksNote = bookmarks.getNote();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bookmarksNote);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

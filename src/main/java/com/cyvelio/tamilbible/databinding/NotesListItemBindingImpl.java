/*
 * Fills a notes row from a Verses object. setNotes stores the object, sets bit 0x1 and requests a
 * rebind. executeBindings later builds the chapter reference, strips markup from the verse text
 * and copies the comment into the three TextViews. The four views are located by their layout tags
 * rather than an id table, so the constructor clears each tag after mapBindings has used it. The
 * dirty state is a two-bit mask guarded by the instance lock: 0x1 marks a new notes value and 0x2
 * marks invalidateAll.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class NotesListItemBindingImpl extends NotesListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds all four views by tag alone.
        sViewsWithIds = null;
    }

    public NotesListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 is the container root at slot 0 plus the three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NotesListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold chapterTxt, verseTxt and noteTxt, but the arguments follow the
        // superclass field order. As a result, noteTxt reads slot 3 before verseTxt reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.chapterTxt.setTag(null);
        this.container.setTag(null);
        this.noteTxt.setTag(null);
        this.verseTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. executeBindings tests the mask 0x3, so either this bit
                // or the setNotes bit triggers the text updates.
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
        // 2 is the same property id that setNotes passes to notifyPropertyChanged. Any other id
        // returns false and leaves mNotes unchanged.
        if (2 == variableId) {
            setNotes((com.cyvelio.tamilbible.database.Verses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotes(@Nullable com.cyvelio.tamilbible.database.Verses Notes) {
        this.mNotes = Notes;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so the next executeBindings sees both
            // bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Views are not updated during this call. They change when the requested rebind runs
        // executeBindings.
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
            // The flags are copied and zeroed under the lock, so a setNotes that arrives during
            // the update starts a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mNotes is read once into a local, so all three texts come from the same object even if
        // setNotes runs meanwhile.
        com.cyvelio.tamilbible.database.Verses notes = mNotes;
        String chapterTxtText = null;
        String verseTxtText = null;
        String noteTxtText = null;
        // When notes is null, all three strings stay null and are still applied below, which
        // clears text left from an earlier value.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a note with chapter name Genesis, chapter 1 and verse 3, chapterTxt becomes
            // "Genesis 1 : 3".
            if (notes != null) {
                // The reference reads "chapterName chapterNum : verseNum", as in the verse sheet.
                chapterTxtText = notes.getChapterName() + " " + notes.getChapterNum() + " : " + notes.getVerseNum();
                String notesVerse = notes.getVerse();
                // A null verse leaves verseTxtText null instead of calling replaceAll on it.
                if (notesVerse != null) {
                    // The R.string.regex markup is removed from the verse, which is then trimmed.
                    verseTxtText = notesVerse.replaceAll(verseTxt.getResources().getString(R.string.regex), verseTxt.getResources().getString(R.string.empty)).trim();
                }
                // read notes.comment
                noteTxtText = notes.getComment();
            }
        }
        // The same mask is tested again, so all three setters run on every pass where either a new
        // notes value or a full refresh is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTxt, chapterTxtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteTxt, noteTxtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt, verseTxtText);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

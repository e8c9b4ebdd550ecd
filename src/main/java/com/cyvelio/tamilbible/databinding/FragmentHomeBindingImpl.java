/*
 * Concrete binding for fragment_home, whose root is a ScrollView. The constructor has mapBindings
 * walk the hierarchy into a fifteen-slot array: slot 0 is the root and slots 1 to 14 are the ids
 * listed in sViewsWithIds. It casts each slot into the matching parent field, then calls
 * invalidateAll. The layout binds no variables or observed fields, so the dirty-flag cycle only
 * sets, tests and clears mDirtyFlags under the object's lock.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 14 in the order they are put here. Every slot must match an index
        // read in the private constructor: banner_image is put at 5, and the first view argument,
        // bannerImage, is bindings[5].
        sViewsWithIds.put(R.id.greeting_txt2, 1);
        sViewsWithIds.put(R.id.search_top_btn, 2);
        sViewsWithIds.put(R.id.settings_btn, 3);
        sViewsWithIds.put(R.id.daily_verse_container, 4);
        sViewsWithIds.put(R.id.banner_image, 5);
        sViewsWithIds.put(R.id.daily_verse_txt, 6);
        sViewsWithIds.put(R.id.daily_verse_chapter_txt, 7);
        sViewsWithIds.put(R.id.daily_verse_share_btn, 8);
        sViewsWithIds.put(R.id.resume_btn, 9);
        sViewsWithIds.put(R.id.books_btn, 10);
        sViewsWithIds.put(R.id.search_btn, 11);
        sViewsWithIds.put(R.id.verse_img_btn, 12);
        sViewsWithIds.put(R.id.video_btn, 13);
        sViewsWithIds.put(R.id.disable_ad_btn, 14);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the ScrollView root plus fourteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange returning false. Arguments follow the
        // parent's alphabetical parameter order, so the slot indexes jump around. For example,
        // booksBtn is bindings[10] and dailyVerseChapterTxt is bindings[7]. Moving an entry in
        // sViewsWithIds without updating the index here would hand the wrong view to a field, or
        // fail a cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        // A layout root other than a ScrollView makes this cast throw ClassCastException.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind queues executeBindings instead of running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set. Right after construction mDirtyFlags is 1, so this stays
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts every id and value and keeps nothing.
            return variableSet;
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
            // Reads and zeroes the flags together under the lock; the fourteen views receive no
            // values here, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll turns it into 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills ActivityImageEditorBinding from a built view tree. mapBindings puts the root and eleven
 * id-mapped views into a twelve-slot array, and the private constructor casts each slot to its
 * superclass parameter type. There are no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings share only mDirtyFlags, read and written under this
 * object's lock.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class ActivityImageEditorBindingImpl extends ActivityImageEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots 1 to 11 in the bindings array; the root LinearLayout fills slot 0,
        // hence size 12 below.
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.add_img_btn, 2);
        sViewsWithIds.put(R.id.save_btn, 3);
        sViewsWithIds.put(R.id.share_btn, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.img_view, 6);
        sViewsWithIds.put(R.id.image_black_transparency_view, 7);
        sViewsWithIds.put(R.id.verse_container, 8);
        sViewsWithIds.put(R.id.verse_txt, 9);
        sViewsWithIds.put(R.id.chapter_txt, 10);
        sViewsWithIds.put(R.id.ad_view, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityImageEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in parameter order. adView is the first view argument but comes from
        // bindings[11], the last slot, because R.id.ad_view maps to 11.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Nothing is stored for any variableId, and true comes back in every case.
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
            // Clearing under the lock pairs with the write in invalidateAll; no view is set
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Becomes all ones once super returns; invalidateAll in the constructor then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

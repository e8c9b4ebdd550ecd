/*
 * Holds the concrete binding for a layout whose views carry the back_btn, title, tabs and
 * recycler_view ids. The static id table tells mapBindings which views to gather into a five-slot
 * array, and the constructor casts those slots into the parent's view fields before marking the
 * binding dirty. The layout has no variables and no observed fields, so the dirty flag only
 * records that a pass is pending, and executeBindings clears it without touching any view.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class ActivityImageFromWebBindingImpl extends ActivityImageFromWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // LinearLayout, so the ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityImageFromWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 given to mapBindings is the array size: the root in slot 0 plus the four ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageFromWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed. The argument order, not the
        // slot order, decides which field each view lands in; for example, slot 4 (recycler_view)
        // is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view so a
        // later lookup on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Takes and clears the flags under the lock, so a flag set by another thread during
            // the pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * The invalidateAll call in the constructor replaces this all-ones start value. It runs after
     * field initializers, so the value is never read before that.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

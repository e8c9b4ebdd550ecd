/*
 * Finds the image-editing sheet's 26 identified views and hands them to
 * ImageEditBottomSheetBinding. The static table assigns the slots 1 to 26 in the order the ids are
 * put. mapBindings returns a 27-slot array with the LinearLayout root at slot 0, and the private
 * constructor casts each slot to its view type in the superclass's alphabetical parameter order.
 * The sheet has no variables, so rebinding only sets and clears a dirty flag.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class ImageEditBottomSheetBindingImpl extends ImageEditBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 26, and the private constructor must read each view from the slot
        // given here.
        sViewsWithIds.put(R.id.font_size_container, 1);
        sViewsWithIds.put(R.id.seekbar, 2);
        sViewsWithIds.put(R.id.seekbar2, 3);
        sViewsWithIds.put(R.id.brightness_container, 4);
        sViewsWithIds.put(R.id.brightness_seekbar, 5);
        sViewsWithIds.put(R.id.font_style_container, 6);
        sViewsWithIds.put(R.id.font_style1, 7);
        sViewsWithIds.put(R.id.font_style2, 8);
        sViewsWithIds.put(R.id.font_style3, 9);
        sViewsWithIds.put(R.id.font_style4, 10);
        sViewsWithIds.put(R.id.font_style5, 11);
        sViewsWithIds.put(R.id.font_style6, 12);
        sViewsWithIds.put(R.id.font_color_container, 13);
        sViewsWithIds.put(R.id.color1, 14);
        sViewsWithIds.put(R.id.color2, 15);
        sViewsWithIds.put(R.id.color3, 16);
        sViewsWithIds.put(R.id.color4, 17);
        sViewsWithIds.put(R.id.color5, 18);
        sViewsWithIds.put(R.id.color6, 19);
        sViewsWithIds.put(R.id.color_wheel, 20);
        sViewsWithIds.put(R.id.wheel_seekbar, 21);
        sViewsWithIds.put(R.id.frame_container, 22);
        sViewsWithIds.put(R.id.frame1, 23);
        sViewsWithIds.put(R.id.frame2, 24);
        sViewsWithIds.put(R.id.frame3, 25);
        sViewsWithIds.put(R.id.frame4, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ImageEditBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 27 is the 26 mapped ids plus the root at slot 0, so an id given slot 27 would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ImageEditBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first parameter, brightnessContainer, reads slot 4 because
        // brightness_container was put at 4. fontSizeContainer, the eleventh parameter, reads slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.github.antonpopoff.colorwheel.ColorWheel) bindings[20]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.SeekBar) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here. setRootTag then ties this binding to root so it can
        // be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so any nonzero value means a pass is
                // pending.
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
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag is copied and zeroed under the lock so that hasPendingBindings turns false. No
        // view is updated.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

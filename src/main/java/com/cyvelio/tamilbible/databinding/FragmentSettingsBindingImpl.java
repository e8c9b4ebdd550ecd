/*
 * Binds the settings layout, whose root is a ScrollView, to the ten typed views of
 * FragmentSettingsBinding. The static table gives each view id a slot from 1 to 10. mapBindings
 * fills an eleven-slot array with the root at slot 0, and the private constructor reads the slots
 * back in the superclass's parameter order. The layout declares no variables, so the dirty flag is
 * set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings, which updates
 * no view.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.tamilbible.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // A slot number here is the index that the private constructor reads for that view, so
        // renumbering an id means changing both places.
        sViewsWithIds.put(R.id.font_style_btn, 1);
        sViewsWithIds.put(R.id.parallel_reading_btn, 2);
        sViewsWithIds.put(R.id.dark_mode_container, 3);
        sViewsWithIds.put(R.id.notification_btn, 4);
        sViewsWithIds.put(R.id.disable_ad_btn, 5);
        sViewsWithIds.put(R.id.share_btn, 6);
        sViewsWithIds.put(R.id.rate_us_btn, 7);
        sViewsWithIds.put(R.id.visit_us_btn, 8);
        sViewsWithIds.put(R.id.contact_us_btn, 9);
        sViewsWithIds.put(R.id.dic_btn, 10);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the ten mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, contactUsBtn comes first but reads slot 9, because contact_us_btn was given 9
        // above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The ScrollView root is kept only in mboundView0. Its tag is cleared before setRootTag
        // links this binding to root.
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
        // Any variable id is accepted with true, and nothing is stored.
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
        // view depends on it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

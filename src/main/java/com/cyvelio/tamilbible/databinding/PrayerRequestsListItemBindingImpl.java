/*
 * Binds one prayer request to a list row: a LinearLayout root holding four TextViews for the
 * request's name, date, place and message. setPrayerRequests stores the object, sets dirty bit 0x1
 * and asks for a rebind. invalidateAll, which the constructor calls, sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the object's lock and copies the four strings
 * into the views when either bit was set. The bits are shared by the setter and the binding pass,
 * so every read and write of them is synchronized.
 */
package com.cyvelio.tamilbible.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PrayerRequestsListItemBindingImpl extends PrayerRequestsListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no ID map, so the five views are found only by the
        // tags the layout gives them, in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public PrayerRequestsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the array mapBindings fills: one slot for the root and one for each of
        // the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrayerRequestsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier bit is replaced. 0x2 still
                // falls inside the 0x3 mask, so the next pass rewrites all four texts.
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
        // Id 3 is the one setPrayerRequests announces through notifyPropertyChanged. Any other id
        // is refused with false, so the caller knows nothing was stored.
        if (3 == variableId) {
            setPrayerRequests((com.cyvelio.tamilbible.network.PrayerRequests) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPrayerRequests(@Nullable com.cyvelio.tamilbible.network.PrayerRequests PrayerRequests) {
        this.mPrayerRequests = PrayerRequests;
        synchronized(this) {
            // Example: after construction the bits are 0x2. A setter call makes them 0x3, and one
            // pass binds once and clears them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // The copy and the zeroing happen under the lock. A setter that runs during the pass
            // sets a fresh bit and gets its own later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.tamilbible.network.PrayerRequests prayerRequests = mPrayerRequests;
        String prayerRequestsName = null;
        String prayerRequestsDate = null;
        String prayerRequestsPlace = null;
        String prayerRequestsMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null request leaves all four strings null, so the texts are set from null rather
            // than keeping the previous row's values.
            if (prayerRequests != null) {
                // read prayerRequests.name, .date, .place and .message
                prayerRequestsName = prayerRequests.getName();
                prayerRequestsDate = prayerRequests.getDate();
                prayerRequestsPlace = prayerRequests.getPlace();
                prayerRequestsMessage = prayerRequests.getMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, prayerRequestsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, prayerRequestsDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, prayerRequestsPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, prayerRequestsMessage);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

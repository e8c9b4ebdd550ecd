/*
 * Binds the activity_style views and keeps six verse texts in step with a PageViewModel's letter
 * spacing, line spacing, font style and font colour. setViewmodel and onFieldChange only set dirty
 * bits and request a rebind. executeBindings later snapshots and clears the bits, re-reads the
 * four LiveData values, re-registers them as observed local fields, and runs only the view updates
 * whose bits are set. Each method reads and writes mDirtyFlags under the object's lock.
 */
package com.cyvelio.tamilbible.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cyvelio.tamilbible.R;

/**
 * Dirty bits in mDirtyFlags: 0x1 letterSpace, 0x2 lineSpace, 0x4 fontStyle and 0x8 fontColor (the
 * view model's LiveData, local fields 0 to 3), 0x10 the view model, 0x20 a full invalidate.
 */
public class ActivityStyleBindingImpl extends ActivityStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and slots 1 to 6 go to the six verse texts, which have no entry here
        // and are found by tag. The ids listed take slots 7 to 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.template1, 8);
        sViewsWithIds.put(R.id.template2, 9);
        sViewsWithIds.put(R.id.template3, 10);
        sViewsWithIds.put(R.id.font_size_seekbar, 11);
        sViewsWithIds.put(R.id.letter_spacing_seekbar, 12);
        sViewsWithIds.put(R.id.line_spacing_seekbar, 13);
        sViewsWithIds.put(R.id.font_style1, 14);
        sViewsWithIds.put(R.id.font_style2, 15);
        sViewsWithIds.put(R.id.font_style3, 16);
        sViewsWithIds.put(R.id.font_style4, 17);
        sViewsWithIds.put(R.id.font_style5, 18);
        sViewsWithIds.put(R.id.font_style6, 19);
        sViewsWithIds.put(R.id.color1, 20);
        sViewsWithIds.put(R.id.color2, 21);
        sViewsWithIds.put(R.id.color3, 22);
        sViewsWithIds.put(R.id.color4, 23);
        sViewsWithIds.put(R.id.color5, 24);
        sViewsWithIds.put(R.id.color6, 25);
        sViewsWithIds.put(R.id.color_wheel, 26);
        sViewsWithIds.put(R.id.wheel_seekbar, 27);
        sViewsWithIds.put(R.id.ad_view, 28);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: the root, the six verse texts and the 22 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local fields 0 to 3 hold the view model's letterSpace, lineSpace, fontStyle and fontColor.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.AdView) bindings[28]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.github.antonpopoff.colorwheel.ColorWheel) bindings[26]
            , (android.widget.SeekBar) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.github.antonpopoff.colorwheel.gradientseekbar.GradientSeekBar) bindings[27]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six texts were found by tag rather than by id, so their tags are cleared here once
        // the views are captured.
        this.verseEnTxt.setTag(null);
        this.verseEnTxt2.setTag(null);
        this.verseEnTxt3.setTag(null);
        this.verseTxt.setTag(null);
        this.verseTxt2.setTag(null);
        this.verseTxt3.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass applies every style.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass because every mask in executeBindings includes it;
                // for example, 0x31 & 0x20 is non-zero.
                mDirtyFlags = 0x20L;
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
        // 7 is the id setViewmodel also reports through notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (7 == variableId) {
            setViewmodel((com.cyvelio.tamilbible.chapters.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.cyvelio.tamilbible.chapters.PageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Example: a new model sets 0x10, which all five masks in executeBindings include, so
            // every value is re-read and every block runs. The font style and colour blocks still
            // need a non-null value.
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under id 7 to property-change listeners, then schedules
        // executeBindings.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks its field dirty.
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    // Example: fontStyle is local field 2, so 1L << 2 = 0x4. Among the style masks
                    // only 0x34 matches it, so only the font style is reapplied.
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true tells the base class the change counts, so a rebind follows.
            return true;
        }
        // Any other local field id or field id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes that arrive while the views are being updated set new bits for the next pass
            // instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model, even if setViewmodel is called
        // meanwhile.
        com.cyvelio.tamilbible.chapters.PageViewModel viewmodel = mViewmodel;
        float viewmodelLetterSpace = 0;
        float viewmodelLineSpace = 0;
        String viewmodelFontStyle = null;
        String viewmodelFontColor = null;

        // 0x3f covers all six bits, so any dirty bit re-reads all four values, even if only one
        // style block will run.
        if ((dirtyFlags & 0x3fL) != 0) {
            MutableLiveData<Float> letterSpaceLiveData = null;
            MutableLiveData<Float> lineSpaceLiveData = null;
            MutableLiveData<String> fontStyleLiveData = null;
            MutableLiveData<String> fontColorLiveData = null;
            // With a null model all four LiveData stay null. The registrations below then drop
            // their observers, both spacings unbox to 0, and the font style and colour stay null.
            if (viewmodel != null) {
                letterSpaceLiveData = viewmodel.getLetterSpace();
                lineSpaceLiveData = viewmodel.getLineSpace();
                fontStyleLiveData = viewmodel.getFontStyle();
                fontColorLiveData = viewmodel.getFontColor();
            }
            // Re-registered on every pass, so a view model with other LiveData gets them observed.
            updateLiveDataRegistration(0, letterSpaceLiveData);
            updateLiveDataRegistration(1, lineSpaceLiveData);
            updateLiveDataRegistration(2, fontStyleLiveData);
            updateLiveDataRegistration(3, fontColorLiveData);
            // safeUnbox turns a null value into 0, so an unset spacing gives the texts no extra
            // spacing.
            viewmodelLetterSpace = ViewDataBinding.safeUnbox(letterSpaceLiveData != null ? letterSpaceLiveData.getValue() : null);
            viewmodelLineSpace = ViewDataBinding.safeUnbox(lineSpaceLiveData != null ? lineSpaceLiveData.getValue() : null);
            viewmodelFontStyle = fontStyleLiveData != null ? fontStyleLiveData.getValue() : null;
            viewmodelFontColor = fontColorLiveData != null ? fontColorLiveData.getValue() : null;
        }
        // Runs for a letterSpace change (0x1), a new model (0x10) or a full invalidate (0x20). A
        // lineSpace-only change (0x2) skips it.
        if ((dirtyFlags & 0x31L) != 0) {
            // TextView.setLetterSpacing exists only from API 21.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // api target 21

                this.verseTxt.setLetterSpacing(viewmodelLetterSpace);
                this.verseTxt2.setLetterSpacing(viewmodelLetterSpace);
                this.verseTxt3.setLetterSpacing(viewmodelLetterSpace);
                this.verseEnTxt.setLetterSpacing(viewmodelLetterSpace);
                this.verseEnTxt2.setLetterSpacing(viewmodelLetterSpace);
                this.verseEnTxt3.setLetterSpacing(viewmodelLetterSpace);
            }
        }
        // Matches a lineSpace change (0x2), a new model or a full invalidate. setLineSpacingExtra
        // sets the extra space between lines in pixels and keeps the current multiplier.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt, viewmodelLineSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt2, viewmodelLineSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt3, viewmodelLineSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt, viewmodelLineSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt2, viewmodelLineSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt3, viewmodelLineSpace);
        }
        // The font applies to the Tamil texts, as in verse_list_item. No style yet keeps the
        // current typeface.
        if ((dirtyFlags & 0x34L) != 0 && viewmodelFontStyle != null) {
            // api target 1

            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt, viewmodelFontStyle);
            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt2, viewmodelFontStyle);
            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt3, viewmodelFontStyle);
        }
        // No colour yet keeps the layout's text colour.
        if ((dirtyFlags & 0x38L) != 0 && viewmodelFontColor != null) {
            // api target 1

            int fontColor = Color.parseColor(viewmodelFontColor);
            // All six texts get the same parsed colour. Color.parseColor throws
            // IllegalArgumentException for a string it cannot read, and that exception ends the
            // pass before any text colour changes.
            this.verseTxt.setTextColor(fontColor);
            this.verseTxt2.setTextColor(fontColor);
            this.verseTxt3.setTextColor(fontColor);
            this.verseEnTxt.setTextColor(fontColor);
            this.verseEnTxt2.setTextColor(fontColor);
            this.verseEnTxt3.setTextColor(fontColor);
        }
    }
    /**
     * Starts as all ones, and the constructor's invalidateAll replaces it with 0x20 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

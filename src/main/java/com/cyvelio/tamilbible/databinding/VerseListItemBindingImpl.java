/*
 * Binds a Verses row and a PageViewModel's settings LiveData to the verse_list_item views. The
 * setters and the LiveData callback set bits in mDirtyFlags: 0x1 for settings, 0x2 for verse, 0x4
 * for view model and 0x8 for everything. They then request a rebind. executeBindings takes and
 * clears those bits, derives texts, sizes, colours and visibilities, and writes only the view
 * groups whose inputs changed. The settings LiveData sits in local field slot 0 and is
 * re-registered each pass, so a new view model or LiveData instance is observed in place of the
 * old one.
 */
package com.cyvelio.tamilbible.databinding;

import android.graphics.Color;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.cyvelio.tamilbible.R;
import com.cyvelio.tamilbible.database.AppSettings;

public class VerseListItemBindingImpl extends VerseListItemBinding {

    /**
     * Both are null because the layout has no included layouts and no id-only views. mapBindings
     * finds all 18 views by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The ImageViews come in pairs, 5/6, 11/12 and 16/17. The first of each pair follows the
     * comment visibility and the second follows the favourite visibility. mboundView7 follows
     * template1's visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;

    /**
     * mapBindings walks the root and fills an 18-slot array indexed by each view's binding tag
     * number. The private constructor then casts those slots to their view types.
     */
    public VerseListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VerseListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which executeBindings uses
        // for the settings LiveData.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            );
        // The binding tags were only needed to locate views during mapping, so they are cleared
        // once each view is held in a field.
        this.container.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.template1.setTag(null);
        this.template2.setTag(null);
        this.template3.setTag(null);
        this.verseEnTxt.setTag(null);
        this.verseEnTxt2.setTag(null);
        this.verseEnTxt3.setTag(null);
        this.verseTxt.setTag(null);
        this.verseTxt2.setTag(null);
        this.verseTxt3.setTag(null);
        // Links the root view to this binding so that a later bind on the same view finds it.
        setRootTag(root);
        // Marks everything dirty so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed. This is enough because 0x8 is inside
                // every mask used in executeBindings (0xa, 0xd and 0xf).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit, including one set by a LiveData change, means a pass is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 4 = verse, 7 = viewmodel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 7, telling the caller that this layout has no
        // such variable.
        boolean variableSet = true;
        if (4 == variableId) {
            setVerse((com.cyvelio.tamilbible.database.Verses) variable);
        }
        else if (7 == variableId) {
            setViewmodel((com.cyvelio.tamilbible.chapters.PageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVerse(@Nullable com.cyvelio.tamilbible.database.Verses Verse) {
        // Bits accumulate under the lock, so several setter calls before the next frame merge into
        // a single executeBindings pass.
        this.mVerse = Verse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.cyvelio.tamilbible.chapters.PageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only slot 0, the settings LiveData, is observed. Changes to other slots are ignored and
        // do not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelGetSettings((androidx.lifecycle.LiveData<com.cyvelio.tamilbible.database.AppSettings>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelGetSettings(androidx.lifecycle.LiveData<com.cyvelio.tamilbible.database.AppSettings> ViewmodelGetSettings, int fieldId) {
        // A LiveData emission arrives with fieldId 0. Setting 0x1 and returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshot and cleared under the lock. A change made while binding then sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvelio.tamilbible.database.Verses verse = mVerse;
        com.cyvelio.tamilbible.chapters.PageViewModel viewmodel = mViewmodel;
        String verseVerseNum = null;
        String verseTxtText = null;
        String verseEnTxtText = null;
        String verseEnTxt2Text = null;
        String verseEnTxt3Text = null;
        SpannableString verseTxt2Text = null;
        SpannableString verseTxt3Text = null;
        String settingsFontStyle = null;
        int settingsParallelReading = 0;
        int settingsLineSpacing = 0;
        int settingsFontColor = 0;
        int viewmodelGetDp = 0;
        int viewmodelGetDpEn = 0;
        float viewmodelIntToFloat = 0;
        float viewmodelIntToFloatEn = 0;
        boolean parallelReadingEquals1 = false;
        boolean parallelReadingEquals0 = false;
        int template1Visibility = 0;
        int template2Visibility = 0;
        int template3Visibility = 0;
        int commentVisibility = 0;
        int favoriteVisibility = 0;
        int verseTxtVisibility = 0;
        int verseEnTxtVisibility = 0;

        // 0xf means any input changed. 0xa means the verse or everything, and 0xd means settings,
        // view model or everything.
        if ((dirtyFlags & 0xfL) != 0) {
            String verseVerse = null;
            if (verse != null) {
                // read verse.verseNum
                verseVerseNum = verse.getVerseNum();
                // read verse.verse
                verseVerse = verse.getVerse();
            }
            LiveData<AppSettings> viewmodelGetSettings = null;
            if (viewmodel != null) {
                // read viewmodel.getSettings()
                viewmodelGetSettings = viewmodel.getGetSettings();
            }
            // Called on every pass, even with null, so the slot always matches the current view
            // model's LiveData. A replaced or null LiveData stops being observed.
            updateLiveDataRegistration(0, viewmodelGetSettings);

            String verseNumPrefix = null;
            if ((dirtyFlags & 0xaL) != 0) {
                // With verse number "3" and English text "In the beginning", this prefix later
                // produces "3 In the beginning" for verseEnTxt2 and verseEnTxt3.
                verseNumPrefix = verseVerseNum + " ";
                String verseTxtReplaced = null;
                if (verseVerse != null) {
                    // Each match of the R.string.regex pattern is replaced with R.string.empty,
                    // and the result is then trimmed.
                    verseTxtReplaced = verseVerse.replaceAll(verseTxt.getResources().getString(R.string.regex), verseTxt.getResources().getString(R.string.empty));
                }
                if (verseTxtReplaced != null) {
                    verseTxtText = verseTxtReplaced.trim();
                }
            }
            String verseTxt2Replaced = null;
            String verseTxt3Replaced = null;
            // Computed outside the 0xa branch because verseTxt2 and verseTxt3 are rewritten on any
            // dirty bit. Their spannable text also depends on the font colour and the view model.
            if (verseVerse != null) {
                verseTxt2Replaced = verseVerse.replaceAll(verseTxt2.getResources().getString(R.string.regex), verseTxt2.getResources().getString(R.string.empty));
                verseTxt3Replaced = verseVerse.replaceAll(verseTxt3.getResources().getString(R.string.regex), verseTxt3.getResources().getString(R.string.empty));
            }
            // Settings are read outside the 0xd branch because the font colour string also feeds
            // spannableText when only the verse changed.
            AppSettings settings = null;
            if (viewmodelGetSettings != null) {
                // read viewmodel.getSettings().getValue()
                settings = viewmodelGetSettings.getValue();
            }
            String verseTxt2Trimmed = verseTxt2Replaced != null ? verseTxt2Replaced.trim() : null;
            String verseTxt3Trimmed = verseTxt3Replaced != null ? verseTxt3Replaced.trim() : null;
            String settingsFontColorString = null;
            if (settings != null) {
                settingsFontColorString = settings.getFontColor();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // Color.parseColor turns a string such as "#000000" into the int 0xFF000000, which
                // is then used for setTextColor.
                settingsFontColor = Color.parseColor(settingsFontColorString);
            }
            if (viewmodel != null) {
                verseTxt2Text = viewmodel.spannableText(verseVerseNum, verseTxt2Trimmed, settingsFontColorString);
                verseTxt3Text = viewmodel.spannableText(verseVerseNum, verseTxt3Trimmed, settingsFontColorString);
            }

            if ((dirtyFlags & 0xdL) != 0) {
                Integer settingsFontSpacingBoxed = null;
                Integer settingsLineSpacingBoxed = null;
                Integer settingsParallelReadingBoxed = null;
                Integer settingsPageStyleBoxed = null;
                String settingsFontSize = null;
                if (settings != null) {
                    settingsFontSpacingBoxed = settings.getFontSpacing();
                    settingsFontStyle = settings.getFontStyle();
                    settingsLineSpacingBoxed = settings.getLineSpacing();
                    settingsParallelReadingBoxed = settings.getParallelReading();
                    settingsFontSize = settings.getFontSize();
                    settingsPageStyleBoxed = settings.getPageStyle();
                }
                // safeUnbox maps null to 0. Missing settings therefore give parallel reading 0,
                // zero spacing, and page style 0, which hides all three templates.
                int settingsFontSpacing = ViewDataBinding.safeUnbox(settingsFontSpacingBoxed);
                settingsLineSpacing = ViewDataBinding.safeUnbox(settingsLineSpacingBoxed);
                settingsParallelReading = ViewDataBinding.safeUnbox(settingsParallelReadingBoxed);
                int settingsPageStyle = ViewDataBinding.safeUnbox(settingsPageStyleBoxed);
                if (viewmodel != null) {
                    // Both sizes come from the same font size string, converted by the view model
                    // separately for the two text kinds.
                    viewmodelGetDpEn = viewmodel.getDpEn(settingsFontSize);
                    viewmodelGetDp = viewmodel.getDp(settingsFontSize);
                }
                if (viewmodel != null) {
                    viewmodelIntToFloat = viewmodel.intToFloat(settingsFontSpacing);
                    viewmodelIntToFloatEn = viewmodel.intToFloatEn(settingsFontSpacing);
                }
                parallelReadingEquals1 = settingsParallelReading == 1;
                parallelReadingEquals0 = settingsParallelReading == 0;
                boolean pageStyleEquals1 = settingsPageStyle == 1;
                boolean pageStyleEquals2 = settingsPageStyle == 2;
                boolean pageStyleEquals3 = settingsPageStyle == 3;
                if ((dirtyFlags & 0xdL) != 0) {
                    // Records whether parallel reading equals 1. The 0x100000 bit is read again
                    // when deciding the English visibility.
                    if (parallelReadingEquals1) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= parallelReadingEquals0 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pageStyleEquals1 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pageStyleEquals2 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    dirtyFlags |= pageStyleEquals3 ? 0x200L : 0x100L;
                }
                // For example, page style 2 gives template2 VISIBLE and template1 and template3
                // GONE.
                template1Visibility = pageStyleEquals1 ? View.VISIBLE : View.GONE;
                template3Visibility = pageStyleEquals3 ? View.VISIBLE : View.GONE;
                template2Visibility = pageStyleEquals2 ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xaL) != 0) {
                Integer verseFavorite = null;
                String verseVerseEn = null;
                String verseComment = null;
                if (verse != null) {
                    // read verse.favorite
                    verseFavorite = verse.getFavorite();
                    // read verse.verseEn
                    verseVerseEn = verse.getVerseEn();
                    // read verse.comment
                    verseComment = verse.getComment();
                }
                // A null favourite unboxes to 0, so the favourite icons are hidden.
                int verseFavoriteValue = ViewDataBinding.safeUnbox(verseFavorite);
                String verseEnTxt3Replaced = null;
                String verseEnTxtReplaced = null;
                String verseEnTxt2Replaced = null;
                if (verseVerseEn != null) {
                    verseEnTxt3Replaced = verseVerseEn.replaceAll(verseEnTxt3.getResources().getString(R.string.regex), verseEnTxt3.getResources().getString(R.string.empty));
                    verseEnTxtReplaced = verseVerseEn.replaceAll(verseEnTxt.getResources().getString(R.string.regex), verseEnTxt.getResources().getString(R.string.empty));
                    verseEnTxt2Replaced = verseVerseEn.replaceAll(verseEnTxt2.getResources().getString(R.string.regex), verseEnTxt2.getResources().getString(R.string.empty));
                }
                // A null comment counts as length 0, so the comment icons are hidden.
                int verseCommentLength = verseComment != null ? verseComment.length() : 0;
                // read (verse.favorite.intValue()) == (1)
                boolean versefavoriteIntValue1 = verseFavoriteValue == 1;
                // read (verse.comment.length()) > (0)
                boolean versecommentLength0 = verseCommentLength > 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= versefavoriteIntValue1 ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    dirtyFlags |= versecommentLength0 ? 0x20L : 0x10L;
                }
                String verseEnTxt3Trimmed = verseEnTxt3Replaced != null ? verseEnTxt3Replaced.trim() : null;
                verseEnTxtText = verseEnTxtReplaced != null ? verseEnTxtReplaced.trim() : null;
                String verseEnTxt2Trimmed = verseEnTxt2Replaced != null ? verseEnTxt2Replaced.trim() : null;
                // For example, favourite 1 with comment "note" (length 4) makes both icon kinds
                // VISIBLE. Favourite 0 with an empty comment makes both GONE.
                favoriteVisibility = versefavoriteIntValue1 ? View.VISIBLE : View.GONE;
                commentVisibility = versecommentLength0 ? View.VISIBLE : View.GONE;
                verseEnTxt3Text = verseNumPrefix + verseEnTxt3Trimmed;
                verseEnTxt2Text = verseNumPrefix + verseEnTxt2Trimmed;
            }
        }
        // Tamil text is shown for parallel reading 0 or 1
        if ((dirtyFlags & 0xdL) != 0) {
            // For example, 0 and 1 give VISIBLE, while 2 gives GONE.
            boolean showVerseTxt = parallelReadingEquals0 || parallelReadingEquals1;
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showVerseTxt ? 0x800L : 0x400L;
            }
            verseTxtVisibility = showVerseTxt ? View.VISIBLE : View.GONE;
        }
        // English text is shown for parallel reading 1 or 2
        boolean showVerseEnTxt = (dirtyFlags & 0x100000L) != 0 && settingsParallelReading == 2;
        if ((dirtyFlags & 0xdL) != 0) {
            if (parallelReadingEquals1) {
                showVerseEnTxt = true;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                dirtyFlags |= showVerseEnTxt ? 0x8000L : 0x4000L;
            }
            verseEnTxtVisibility = showVerseEnTxt ? View.VISIBLE : View.GONE;
        }
        // Verse-dependent views are written only when the verse changed or everything is dirty.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView11.setVisibility(commentVisibility);
            this.mboundView12.setVisibility(favoriteVisibility);
            this.mboundView16.setVisibility(commentVisibility);
            this.mboundView17.setVisibility(favoriteVisibility);
            // mboundView2 shows the bare verse number.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, verseVerseNum);
            this.mboundView5.setVisibility(commentVisibility);
            this.mboundView6.setVisibility(favoriteVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseEnTxt, verseEnTxtText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseEnTxt2, verseEnTxt2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseEnTxt3, verseEnTxt3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt, verseTxtText);
        }
        // Settings-dependent styling is applied only when settings, the view model or everything
        // changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.mboundView7.setVisibility(template1Visibility);
            this.template1.setVisibility(template1Visibility);
            this.template2.setVisibility(template2Visibility);
            this.template3.setVisibility(template3Visibility);
            this.verseEnTxt.setVisibility(verseEnTxtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt, settingsLineSpacing);
            // TextViewBindingAdapter.setTextSize applies the value in pixels, so the getDp and
            // getDpEn results are used as pixel sizes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseEnTxt, viewmodelGetDpEn);
            this.verseEnTxt.setTextColor(settingsFontColor);
            this.verseEnTxt2.setVisibility(verseEnTxtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt2, settingsLineSpacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseEnTxt2, viewmodelGetDpEn);
            this.verseEnTxt2.setTextColor(settingsFontColor);
            this.verseEnTxt3.setVisibility(verseEnTxtVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseEnTxt3, settingsLineSpacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseEnTxt3, viewmodelGetDpEn);
            this.verseEnTxt3.setTextColor(settingsFontColor);
            this.verseTxt.setVisibility(verseTxtVisibility);
            // VersesListAdapter.setFontStyle applies the font style string to the verse views
            // only. The verseEn views keep their own typeface.
            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt, settingsFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt, settingsLineSpacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt, viewmodelGetDp);
            this.verseTxt.setTextColor(settingsFontColor);
            this.verseTxt2.setVisibility(verseTxtVisibility);
            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt2, settingsFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt2, settingsLineSpacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt2, viewmodelGetDp);
            this.verseTxt3.setVisibility(verseTxtVisibility);
            com.cyvelio.tamilbible.chapters.VersesListAdapter.setFontStyle(this.verseTxt3, settingsFontStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setLineSpacingExtra(this.verseTxt3, settingsLineSpacing);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.verseTxt3, viewmodelGetDp);
            // TextView.setLetterSpacing exists from API 21, so on older devices letter spacing is
            // left unchanged.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // api target 21

                this.verseEnTxt.setLetterSpacing(viewmodelIntToFloatEn);
                this.verseEnTxt2.setLetterSpacing(viewmodelIntToFloatEn);
                this.verseEnTxt3.setLetterSpacing(viewmodelIntToFloatEn);
                this.verseTxt.setLetterSpacing(viewmodelIntToFloat);
                this.verseTxt2.setLetterSpacing(viewmodelIntToFloat);
                this.verseTxt3.setLetterSpacing(viewmodelIntToFloat);
            }
        }
        // verseTxt2 and verseTxt3 are rewritten on any dirty bit because their text combines
        // verse, settings colour and view model.
        if ((dirtyFlags & 0xfL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt2, verseTxt2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verseTxt3, verseTxt3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

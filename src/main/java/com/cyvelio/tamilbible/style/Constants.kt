/*
 * save always writes the whole settings object, so any other field already changed in
 * activity.settings is stored along with the one set here. Every function suspends, so
 * StyleActivity has to call them from a coroutine. The numbered variants fix the value for each
 * button: fonts "font1" to "font6", six colours and templates 1 to 3.
 */
package com.cyvelio.tamilbible.style

import android.widget.SeekBar

/**
 * StyleActivity's saves: each writes one value into the activity's settings and stores them
 * through its PageViewModel.
 */
object Constants {
    /**
     * This is the single write path. Each saver sets its field first and only then calls it, so
     * the update carries the new value.
     */
    private suspend fun save(activity: StyleActivity) {
        activity.pageViewModel.updateSettings(activity.settings)
    }

    /** Ads come back three hours after a reward: ads on, no reward date. */
    suspend fun saveAdDate(activity: StyleActivity) {
        activity.settings.adStatus = 1
        activity.settings.adDate = ""
        save(activity)
    }

    suspend fun saveFontSize(activity: StyleActivity, seek: SeekBar) {
        // Stored as a string of the seekbar progress; for example, progress 18 is saved as "18".
        activity.settings.fontSize = seek.progress.toString()
        save(activity)
    }

    /** Stored in tenths, as the seekbar gives it. */
    suspend fun saveLetterSpacing(activity: StyleActivity, seek: SeekBar) {
        activity.settings.fontSpacing = seek.progress
        save(activity)
    }

    suspend fun saveLineSpacing(activity: StyleActivity, seek: SeekBar) {
        // Stored as the raw seekbar progress, with no scaling here, just as letter spacing is.
        activity.settings.lineSpacing = seek.progress
        save(activity)
    }

    /**
     * Private, so callers pick one of the six numbered variants below.
     */
    private suspend fun saveFontStyle(activity: StyleActivity, fontStyle: String) {
        activity.settings.fontStyle = fontStyle
        save(activity)
    }

    suspend fun saveFontStyle1(activity: StyleActivity) = saveFontStyle(activity, "font1")
    suspend fun saveFontStyle2(activity: StyleActivity) = saveFontStyle(activity, "font2")
    suspend fun saveFontStyle3(activity: StyleActivity) = saveFontStyle(activity, "font3")
    suspend fun saveFontStyle4(activity: StyleActivity) = saveFontStyle(activity, "font4")
    suspend fun saveFontStyle5(activity: StyleActivity) = saveFontStyle(activity, "font5")
    suspend fun saveFontStyle6(activity: StyleActivity) = saveFontStyle(activity, "font6")

    private suspend fun saveColor(activity: StyleActivity, color: String) {
        activity.settings.fontColor = color
        save(activity)
    }

    // The same hex strings the colour buttons give the wheel and StyleActivity's observer matches.
    suspend fun saveColor1(activity: StyleActivity) = saveColor(activity, "#ffffff")
    suspend fun saveColor2(activity: StyleActivity) = saveColor(activity, "#757575")
    suspend fun saveColor3(activity: StyleActivity) = saveColor(activity, "#242424")
    /**
     * This colour and the next have eight hex digits with an alpha byte in front, unlike the other
     * four.
     */
    suspend fun saveColor4(activity: StyleActivity) = saveColor(activity, "#FFBB86FC")
    suspend fun saveColor5(activity: StyleActivity) = saveColor(activity, "#FF018786")
    suspend fun saveColor6(activity: StyleActivity) = saveColor(activity, "#5a422a")

    /** The wheel's colour without its alpha, as "#RRGGBB". */
    suspend fun saveWheelColor(activity: StyleActivity, color: Int) {
        // The mask drops the alpha byte and %06X pads the rest to six upper-case digits. For
        // example, 0xFF00FF00 becomes "#00FF00" and 0x80000012 becomes "#000012".
        saveColor(activity, String.format("#%06X", 0xFFFFFF and color))
    }

    suspend fun saveWheelAlpha(activity: StyleActivity, alpha: Int) {
        // Alpha is kept in its own field because saveWheelColor strips it from the colour string.
        activity.settings.fontAlpha = alpha
        save(activity)
    }

    /**
     * Stores the page style as 1, 2 or 3, one value for each template button below.
     */
    private suspend fun saveTemplate(activity: StyleActivity, pageStyle: Int) {
        activity.settings.pageStyle = pageStyle
        save(activity)
    }

    suspend fun saveTemplate1(activity: StyleActivity) = saveTemplate(activity, 1)
    suspend fun saveTemplate2(activity: StyleActivity) = saveTemplate(activity, 2)
    suspend fun saveTemplate3(activity: StyleActivity) = saveTemplate(activity, 3)
}

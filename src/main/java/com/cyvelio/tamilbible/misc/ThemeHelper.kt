package com.cyvelio.tamilbible.misc

import androidx.appcompat.app.AppCompatDelegate

object ThemeHelper {
    /**
     * "light" and "dark" force that mode; "default" (or anything else) follows the system.
     */
    fun applyTheme(theme: String) {
        when (theme) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}

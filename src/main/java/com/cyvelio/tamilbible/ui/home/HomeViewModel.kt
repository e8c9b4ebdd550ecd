package com.cyvelio.tamilbible.ui.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.cyvelio.tamilbible.database.AppDatabase
import com.cyvelio.tamilbible.database.AppSettings
import com.cyvelio.tamilbible.database.DailyVerse
import com.cyvelio.tamilbible.database.SettingsRepository

/**
 * Settings and the stored daily verse for the home, prayer request and settings screens.
 */
class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val settingsRepository = SettingsRepository(AppDatabase.get(application).settingsDao())
    private val dailyVerseDao = AppDatabase.get(application).dailyVerseDao()

    val getSettings: LiveData<AppSettings> = settingsRepository.getSettings()

    suspend fun updateSettings(appSettings: AppSettings) {
        settingsRepository.update(appSettings)
    }

    /**
     * The verse stored for this day of the month, or null when none is.
     */
    fun getDailyVerse(day: Int): LiveData<DailyVerse?> = dailyVerseDao.getDailyVerse(day)

    /**
     * Stores the verse under its day of the month, replacing the one stored there before.
     */
    suspend fun updateDailyVerse(verse: String?, chapter: String?, day: Int) {
        dailyVerseDao.insert(DailyVerse(day, verse, chapter))
    }
}

/*
 * Forwards settings reads and writes to SettingsDao unchanged; insert and update are suspend
 * functions, so callers need a coroutine.
 */
package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData

class SettingsRepository(private val dao: SettingsDao) {

    fun getSettings(): LiveData<AppSettings> {
        return dao.getSettings()
    }

    suspend fun insert(appSettings: AppSettings) {
        dao.insert(appSettings)
    }

    suspend fun update(appSettings: AppSettings) {
        dao.update(appSettings)
    }
}

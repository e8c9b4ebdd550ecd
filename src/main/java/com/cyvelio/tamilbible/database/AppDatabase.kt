/*
 * Keeps one Room database for the whole process, in the file tamilbible.db, with four tables. When
 * the file is first created, SeedCallback fills it from seed_ta.sql.
 */
package com.cyvelio.tamilbible.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * Tamil verses, bookmarks, settings and daily verses. The file is not "cyvelio", the old database
 * SplashScreenActivity migrates and deletes.
 */
@Database(
    entities = [Verses::class, Bookmarks::class, AppSettings::class, DailyVerse::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun versesDao(): VersesDao
    abstract fun bookmarksDao(): BookmarksDao
    abstract fun settingsDao(): SettingsDao
    abstract fun dailyVerseDao(): DailyVerseDao

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun get(context: Context): AppDatabase {
            // Double-checked locking: the volatile read skips the lock once the database is built,
            // and the second check inside the lock stops two racing threads from building two
            // instances.
            return instance ?: synchronized(this) {
                // The application context keeps the long-lived instance from holding on to an
                // Activity.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "tamilbible.db"
                ).addCallback(SeedCallback(context.applicationContext, "seed_ta.sql"))
                    .build()
                    .also { instance = it }
            }
        }
    }
}

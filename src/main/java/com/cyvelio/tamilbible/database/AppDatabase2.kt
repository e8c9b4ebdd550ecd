/*
 * Uses the same single-instance pattern as AppDatabase, but with only the verses table, the file
 * tamilbible_en.db and seed data from seed_en.sql.
 */
package com.cyvelio.tamilbible.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * English verses, read for parallel reading. The file is not "cyvelio_en", the old database
 * SplashScreenActivity deletes.
 */
@Database(entities = [Verses::class], version = 1, exportSchema = false)
abstract class AppDatabase2 : RoomDatabase() {
    /**
     * Same VersesDao interface as AppDatabase, bound to this file.
     */
    abstract fun versesDao(): VersesDao

    companion object {
        @Volatile
        private var instance: AppDatabase2? = null

        fun get(context: Context): AppDatabase2 {
            // Locks this companion, not AppDatabase's, so the two databases are built
            // independently and both can be held at once.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase2::class.java,
                    "tamilbible_en.db"
                ).addCallback(SeedCallback(context.applicationContext, "seed_en.sql"))
                    .build()
                    .also { instance = it }
            }
        }
    }
}

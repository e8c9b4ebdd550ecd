package com.cyvelio.tamilbible.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DailyVerseDao {
    @Query("SELECT * FROM dailyVerse WHERE day = :day")
    fun getDailyVerse(day: Int): LiveData<DailyVerse?>

    /**
     * REPLACE keeps one row per day: a new verse for the same day overwrites the old one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(dailyVerse: DailyVerse)
}

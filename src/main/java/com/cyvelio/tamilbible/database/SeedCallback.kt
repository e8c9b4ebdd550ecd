package com.cyvelio.tamilbible.database

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Fills a new database from an SQL file in assets: one statement per line, "--" lines are comments.
 * Runs once, inside the transaction that creates the tables.
 */
class SeedCallback(private val context: Context, private val asset: String) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        context.assets.open(asset).bufferedReader(Charsets.UTF_8).useLines { lines ->
            lines.map { it.trim() }
                .filter { it.isNotEmpty() && !it.startsWith("--") }
                .forEach { db.execSQL(it) }
        }
    }
}

/*
 * Stores and watches one DailyVerse per day through the dailyVerse table of the RoomDatabase in
 * __db. insert binds the entity into an INSERT OR REPLACE keyed on day and commits it in its own
 * transaction. getDailyVerse binds a day once and returns a LiveData that re-reads that row after
 * any write to the table, so an insert for a watched day reaches its observers without another
 * call.
 */
package com.cyvelio.tamilbible.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements DailyVerseDao over the dailyVerse table of AppDatabase, in the shape Room's
 * annotation processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DailyVerseDao_Impl implements DailyVerseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DailyVerse> __insertionAdapterOfDailyVerse;

  public DailyVerseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDailyVerse = new EntityInsertionAdapter<DailyVerse>(__db) {
      @Override
      public String createQuery() {
        // day is the key, so a second verse for the same day replaces the first.
        return "INSERT OR REPLACE INTO `dailyVerse` (`day`,`verse`,`chapter`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DailyVerse value) {
        // day is the primary key and is bound as given, with no nullif, so day 0 is stored as key
        // 0 rather than getting a generated key.
        stmt.bindLong(1, value.getDay());
        if (value.getVerse() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getVerse());
        }
        if (value.getChapter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapter());
        }
      }
    };
  }

  @Override
  public Object insert(final DailyVerse dailyVerse, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDailyVerse.insert(dailyVerse);
          // Reached only when the insert returns; a throw skips it and endTransaction rolls the
          // write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<DailyVerse> getDailyVerse(final int day) {
    // Emits null while no verse is stored for that day.
    final String _sql = "SELECT * FROM dailyVerse WHERE day = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound once at creation; a day that was never inserted gives null rather than an error.
    _statement.bindLong(_argIndex, day);
    // Room re-runs call while the LiveData is observed and after each write to dailyVerse,
    // whichever day changed, then re-reads this one row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"dailyVerse"}, false, new Callable<DailyVerse>() {
      @Override
      public DailyVerse call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
          final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(_cursor, "verse");
          final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
          final DailyVerse _result;
          // day is the key, so at most one row comes back, and moveToFirst alone decides between
          // an entity and null.
          if(_cursor.moveToFirst()) {
            _result = new DailyVerse();
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDay);
            _result.setDay(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVerse)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVerse);
            }
            _result.setVerse(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfChapter)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfChapter);
            }
            _result.setChapter(_tmp_2);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only when the callable is collected, because the LiveData may
        // run it again until then.
        _statement.release();
      }
    });
  }

  // No converters are needed: the entity holds only an Int and two Strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

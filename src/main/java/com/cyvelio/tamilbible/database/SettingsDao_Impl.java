/*
 * Backs SettingsDao with pieces bound to the RoomDatabase in __db: an insertion adapter and an
 * update adapter, each binding all eleven AppSettings columns, and the query behind getSettings.
 * insert and update each open their own transaction and commit only if the write returns.
 * getSettings returns no copy but a LiveData that re-reads the first row by _id after any write to
 * the settings table. An insert or update made here therefore reaches its observers without
 * another call.
 */
package com.cyvelio.tamilbible.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Implements SettingsDao over the settings table of AppDatabase, in the shape Room's annotation
 * processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SettingsDao_Impl implements SettingsDao {
  // The database that both adapters, both transactions and the tracked query use.
  private final RoomDatabase __db;

  // Shared by every insert. REPLACE means a row already holding the same non-zero _id is deleted
  // and written again with all eleven values, not merged.
  private final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  // Shared by every update; handle binds one entity and runs the UPDATE below once.
  private final EntityDeletionOrUpdateAdapter<AppSettings> __updateAdapterOfAppSettings;

  public SettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 turns into NULL and takes a fresh key, so inserting an AppSettings never
        // read from the table adds a second row. getSettings keeps reporting the one with the
        // lower _id, e.g. row 1 over row 2.
        return "INSERT OR REPLACE INTO `settings` (`_id`,`fontSize`,`fontColor`,`fontStyle`,`adDate`,`adStatus`,`parallelReading`,`fontSpacing`,`lineSpacing`,`pageStyle`,`fontAlpha`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        // Parameters 1 to 11 follow the column list in createQuery one for one, so a new column
        // has to be added to the list, the placeholders and the binds together.
        stmt.bindLong(1, value.get_id());
        if (value.getFontSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFontSize());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFontColor());
        }
        if (value.getFontStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFontStyle());
        }
        if (value.getAdDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdDate());
        }
        // From here the fields are nullable Integers. The null test avoids unboxing a null, and
        // each value is widened to long for bindLong, e.g. fontAlpha 255 binds as 255L.
        if (value.getAdStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAdStatus());
        }
        if (value.getParallelReading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParallelReading());
        }
        if (value.getFontSpacing() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFontSpacing());
        }
        if (value.getLineSpacing() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLineSpacing());
        }
        if (value.getPageStyle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPageStyle());
        }
        if (value.getFontAlpha() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFontAlpha());
        }
      }
    };
    this.__updateAdapterOfAppSettings = new EntityDeletionOrUpdateAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // Matched by _id: an AppSettings that was never read from the table (_id 0) updates
        // nothing.
        return "UPDATE OR ABORT `settings` SET `_id` = ?,`fontSize` = ?,`fontColor` = ?,`fontStyle` = ?,`adDate` = ?,`adStatus` = ?,`parallelReading` = ?,`fontSpacing` = ?,`lineSpacing` = ?,`pageStyle` = ?,`fontAlpha` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        // SET writes _id to its own value, so the key never changes; binds 1 to 11 repeat the
        // insert's order.
        stmt.bindLong(1, value.get_id());
        if (value.getFontSize() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFontSize());
        }
        if (value.getFontColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFontColor());
        }
        if (value.getFontStyle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFontStyle());
        }
        if (value.getAdDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAdDate());
        }
        if (value.getAdStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAdStatus());
        }
        if (value.getParallelReading() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getParallelReading());
        }
        if (value.getFontSpacing() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFontSpacing());
        }
        if (value.getLineSpacing() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLineSpacing());
        }
        if (value.getPageStyle() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getPageStyle());
        }
        if (value.getFontAlpha() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getFontAlpha());
        }
        // Parameter 12 is the WHERE key and must stay last; with _id 5 the statement changes only
        // row 5 and leaves other rows alone.
        stmt.bindLong(12, value.get_id());
      }
    };
  }

  @Override
  public Object insert(final AppSettings appSettings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A thrown insert skips setTransactionSuccessful, and endTransaction then rolls back, so
          // a failed write leaves the table as it was.
          __insertionAdapterOfAppSettings.insert(appSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AppSettings appSettings,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle's count of changed rows is dropped, so an update that matches no row returns
          // normally. OR ABORT makes a constraint failure throw, which rolls back here.
          __updateAdapterOfAppSettings.handle(appSettings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<AppSettings> getSettings() {
    // With no row the LiveData emits null; the observers test for it.
    final String _sql = "SELECT * FROM settings ORDER BY _id LIMIT 1";
    // There are no arguments to bind; this one statement is reused by every run of the callable
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-run while observed and after any write to settings, including one to a row other than the
    // first, which then gives the same values again.
    return __db.getInvalidationTracker().createLiveData(new String[]{"settings"}, false, new Callable<AppSettings>() {
      @Override
      public AppSettings call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSize");
          final int _cursorIndexOfFontColor = CursorUtil.getColumnIndexOrThrow(_cursor, "fontColor");
          final int _cursorIndexOfFontStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "fontStyle");
          final int _cursorIndexOfAdDate = CursorUtil.getColumnIndexOrThrow(_cursor, "adDate");
          final int _cursorIndexOfAdStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "adStatus");
          final int _cursorIndexOfParallelReading = CursorUtil.getColumnIndexOrThrow(_cursor, "parallelReading");
          final int _cursorIndexOfFontSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "fontSpacing");
          final int _cursorIndexOfLineSpacing = CursorUtil.getColumnIndexOrThrow(_cursor, "lineSpacing");
          final int _cursorIndexOfPageStyle = CursorUtil.getColumnIndexOrThrow(_cursor, "pageStyle");
          final int _cursorIndexOfFontAlpha = CursorUtil.getColumnIndexOrThrow(_cursor, "fontAlpha");
          final AppSettings _result;
          // LIMIT 1 leaves at most one row, so moveToFirst alone chooses between a filled
          // AppSettings and null.
          if(_cursor.moveToFirst()) {
            _result = new AppSettings();
            final int _tmp;
            // _id is the primary key and never NULL, so it is read without a null test; the text
            // and Integer columns below each get one so that NULL stays null in the entity.
            _tmp = _cursor.getInt(_cursorIndexOfId);
            _result.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFontSize)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFontSize);
            }
            _result.setFontSize(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFontColor)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFontColor);
            }
            _result.setFontColor(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFontStyle)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfFontStyle);
            }
            _result.setFontStyle(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAdDate)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfAdDate);
            }
            _result.setAdDate(_tmp_4);
            // getInt is reached only for a non-NULL value, so a NULL adStatus reaches the entity
            // as null and stays distinct from a stored 0.
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAdStatus)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAdStatus);
            }
            _result.setAdStatus(_tmp_5);
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfParallelReading)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfParallelReading);
            }
            _result.setParallelReading(_tmp_6);
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfFontSpacing)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfFontSpacing);
            }
            _result.setFontSpacing(_tmp_7);
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfLineSpacing)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfLineSpacing);
            }
            _result.setLineSpacing(_tmp_8);
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfPageStyle)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfPageStyle);
            }
            _result.setPageStyle(_tmp_9);
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfFontAlpha)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfFontAlpha);
            }
            _result.setFontAlpha(_tmp_10);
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
        // Returns the pooled query to Room only when this callable is collected, since the
        // LiveData may run it again until then.
        _statement.release();
      }
    });
  }

  // Empty because every AppSettings field is an Int or a String that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

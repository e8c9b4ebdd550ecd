/*
 * Runs each BookmarksDao call against the bookmarks table of the RoomDatabase in __db. insert and
 * insertList share one insertion adapter that binds a Bookmarks field by field into an INSERT OR
 * REPLACE, while deleteBookmark reuses one pooled DELETE. Each of the three writes opens its own
 * transaction and commits only if the write returns. getBookmarkStatus and getBookmarks register
 * with the invalidation tracker on the bookmarks table, so any write to that table makes them read
 * again.
 */
package com.cyvelio.tamilbible.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements BookmarksDao over the bookmarks table of AppDatabase, in the shape Room's annotation
 * processor gives.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BookmarksDao_Impl implements BookmarksDao {
  private final RoomDatabase __db;

  // Built once and shared by insert and insertList; bind below fills its statement for each
  // entity.
  private final EntityInsertionAdapter<Bookmarks> __insertionAdapterOfBookmarks;

  // Room pools this statement: acquire hands out the compiled DELETE and release must follow, or
  // every later acquire compiles a new statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmark;

  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarks = new EntityInsertionAdapter<Bookmarks>(__db) {
      @Override
      public String createQuery() {
        // An _id of 0 becomes NULL, so SQLite gives the new row the next key.
        return "INSERT OR REPLACE INTO `bookmarks` (`_id`,`chapterName`,`chapterNum`,`chapterCount`,`chapterId`,`testament`,`note`,`chapterNameEn`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Bookmarks value) {
        // An _id of 0, a Bookmarks never stored, becomes NULL and gets a fresh key (at least 6
        // after keys 1 to 5), so it lists first in getBookmarks. A stored _id such as 5 makes
        // REPLACE delete row 5 and write the new values under key 5, so its place in the list
        // stays.
        stmt.bindLong(1, value.get_id());
        // Each text field binds NULL when null, and parameters 2 to 8 follow the column list in
        // createQuery, so a new column changes both together.
        if (value.getChapterName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChapterName());
        }
        if (value.getChapterNum() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterNum());
        }
        if (value.getChapterCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterCount());
        }
        if (value.getChapterId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChapterId());
        }
        if (value.getTestament() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTestament());
        }
        if (value.getNote() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNote());
        }
        if (value.getChapterNameEn() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getChapterNameEn());
        }
      }
    };
    this.__preparedStmtOfDeleteBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM bookmarks WHERE chapterId = ? AND chapterNum = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Bookmarks bookmarks, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfBookmarks.insert(bookmarks);
          // Reached only when insert returns; a throw skips it and endTransaction rolls the row
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertList(final List<Bookmarks> bookmarks,
      final Continuation<? super Unit> continuation) {
    // One transaction for the whole list: either every bookmark is stored or none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows go in list order, so items with _id 0 get rising keys: a list A, B, C shows in
          // getBookmarks as C, B, A. An empty list commits nothing.
          __insertionAdapterOfBookmarks.insert(bookmarks);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteBookmark(final String bookId, final String chapterNum,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound before the transaction opens, and the release in finally returns
        // it whether or not the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmark.acquire();
        int _argIndex = 1;
        // A null binds NULL, and chapterId = NULL is never true in SQL, so the delete then removes
        // nothing.
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bookId);
        }
        _argIndex = 2;
        if (chapterNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chapterNum);
        }
        __db.beginTransaction();
        try {
          // Removes every row with both values, so duplicate bookmarks of one chapter go together;
          // the returned count is not used.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteBookmark.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<Boolean> getBookmarkStatus(final String id, final String chapterNum) {
    // EXISTS always gives one row holding 0 or 1, so the LiveData emits false, never null, when
    // the chapter has no bookmark.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM bookmarks WHERE chapterId = ? AND chapterNum = ?)";
    // Acquired and bound once when the LiveData is built; every later run reuses these two values,
    // so another chapter needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    if (chapterNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chapterNum);
    }
    // The callable runs while the LiveData has active observers and again after any write to
    // bookmarks, so adding or deleting a bookmark updates the flag; false means no transaction
    // wraps the read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bookmarks"}, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to Room only when this callable is collected, since the
      // LiveData may run it again until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Bookmarks> getBookmarks() {
    // Newest first.
    final String _sql = "SELECT * FROM bookmarks ORDER BY _id DESC";
    // One statement serves the factory's whole life and is shared by each data source it creates,
    // which wraps it in its own LIMIT and OFFSET per page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Bookmarks>() {
      @Override
      public LimitOffsetDataSource<Bookmarks> create() {
        // Naming bookmarks makes a write to that table invalidate this source, after which a new
        // one is needed, hence a new object on each create call.
        return new LimitOffsetDataSource<Bookmarks>(__db, _statement, false, true, "bookmarks") {
          @Override
          protected List<Bookmarks> convertRows(Cursor cursor) {
            // Indexes are looked up by name on each page, so the order of the SELECT * columns
            // does not matter; a missing column throws here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfChapterCount = CursorUtil.getColumnIndexOrThrow(cursor, "chapterCount");
            final int _cursorIndexOfChapterId = CursorUtil.getColumnIndexOrThrow(cursor, "chapterId");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(cursor, "note");
            final int _cursorIndexOfChapterNameEn = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNameEn");
            final List<Bookmarks> _result = new ArrayList<Bookmarks>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Bookmarks _item;
              _item = new Bookmarks();
              final int _tmp;
              // _id is a non-null primary key and is read straight; the text columns below each
              // test isNull so a SQL NULL stays null.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterCount)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterCount);
              }
              _item.setChapterCount(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfChapterId)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfChapterId);
              }
              _item.setChapterId(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfNote)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfNote);
              }
              _item.setNote(_tmp_6);
              final String _tmp_7;
              if (cursor.isNull(_cursorIndexOfChapterNameEn)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getString(_cursorIndexOfChapterNameEn);
              }
              _item.setChapterNameEn(_tmp_7);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Empty because every Bookmarks field is an Int or a String that SQLite stores directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

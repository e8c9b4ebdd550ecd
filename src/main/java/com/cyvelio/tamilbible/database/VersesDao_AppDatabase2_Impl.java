/*
 * Reads and writes the bibleVerses table for the VersesDao interface, turning each row into a
 * Verses object and back. Every operation goes through the one RoomDatabase passed to the
 * constructor. insert, delete and update block the calling thread inside their own transaction.
 * The four targeted UPDATEs run as suspend calls through CoroutinesRoom; each takes a shared
 * prepared statement, binds it, runs it in a transaction and hands it back in a finally block.
 * Reads return either paging DataSource factories that load pages by LIMIT/OFFSET and are
 * invalidated when bibleVerses changes, or a LiveData that re-runs its query on each such change.
 */
package com.cyvelio.tamilbible.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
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
 * Implements VersesDao on top of one RoomDatabase. Every adapter, shared statement and query below
 * is tied to that same database, so all transactions they open nest on it.
 */
@SuppressWarnings("unchecked")
public final class VersesDao_AppDatabase2_Impl implements VersesDao {
  /**
   * The database that every adapter and statement targets, and on which each write begins and ends
   * its transaction.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Verses row with INSERT OR REPLACE, so a row that collides on a unique column is
   * overwritten instead of raising a conflict.
   */
  private final EntityInsertionAdapter<Verses> __insertionAdapterOfVerses;

  /**
   * Removes rows by matching only the _id of the Verses passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Verses> __deletionAdapterOfVerses;

  /**
   * Rewrites every column of the row whose _id matches the Verses passed in.
   */
  private final EntityDeletionOrUpdateAdapter<Verses> __updateAdapterOfVerses;

  /**
   * Statement that sets favorite on every row whose verse text matches a LIKE pattern; it is
   * acquired and released on each markFavorite call.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkFavorite;

  /**
   * Statement that sets favorite on rows chosen by id, chapterNum and verseNum together.
   */
  private final SharedSQLiteStatement __preparedStmtOfMarkFavoriteByReference;

  /**
   * Fixed-text statement with no parameters, run by addObadiya.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddObadiya;

  /**
   * Fixed-text statement with no parameters, run by addJonah.
   */
  private final SharedSQLiteStatement __preparedStmtOfAddJonah;

  /**
   * Builds the three entity adapters and four shared statements once, so later calls reuse them
   * rather than rebuilding SQL strings each time.
   */
  public VersesDao_AppDatabase2_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVerses = new EntityInsertionAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, which leaves the key for the database to fill;
        // any other _id is written as given. With _id 0 a new row is added, and with _id 7 the row
        // keyed 7 is replaced.
        return "INSERT OR REPLACE INTO `bibleVerses` (`_id`,`id`,`chapterName`,`chapterNum`,`verseNum`,`verse`,`testament`,`favorite`,`highlight`,`favoriteDate`,`highlightDate`,`comment`,`commentDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // Parameter positions 1 to 13 follow the column list of the INSERT in order, so adding or
        // moving a column means changing both the query text and these indexes. _id has no null
        // check because get_id returns a primitive.
        stmt.bindLong(1, value.get_id());
        // Each nullable String field binds NULL when absent. Otherwise its text is bound
        // unchanged.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterName());
        }
        if (value.getChapterNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterNum());
        }
        if (value.getVerseNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVerseNum());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVerse());
        }
        if (value.getTestament() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTestament());
        }
        // favorite and highlight are boxed Integers: null stays NULL in the column instead of
        // becoming 0, and a value is widened to long for binding.
        if (value.getFavorite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFavorite());
        }
        if (value.getHighlight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHighlight());
        }
        if (value.getFavoriteDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavoriteDate());
        }
        if (value.getHighlightDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighlightDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        if (value.getCommentDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommentDate());
        }
      }
    };
    this.__deletionAdapterOfVerses = new EntityDeletionOrUpdateAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        // Only the key is consulted. If no row has that _id, nothing is deleted and no error is
        // raised.
        return "DELETE FROM `bibleVerses` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // The single parameter is the _id of the object passed in.
        stmt.bindLong(1, value.get_id());
      }
    };
    this.__updateAdapterOfVerses = new EntityDeletionOrUpdateAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE also assigns _id, but position 14 binds the same get_id() value used
        // in the WHERE clause. The row is found by its current key and the key is left unchanged.
        return "UPDATE OR REPLACE `bibleVerses` SET `_id` = ?,`id` = ?,`chapterName` = ?,`chapterNum` = ?,`verseNum` = ?,`verse` = ?,`testament` = ?,`favorite` = ?,`highlight` = ?,`favoriteDate` = ?,`highlightDate` = ?,`comment` = ?,`commentDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // Positions 1 to 13 repeat the insert binding order; only position 14 differs.
        stmt.bindLong(1, value.get_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getChapterName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChapterName());
        }
        if (value.getChapterNum() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChapterNum());
        }
        if (value.getVerseNum() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVerseNum());
        }
        if (value.getVerse() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVerse());
        }
        if (value.getTestament() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getTestament());
        }
        if (value.getFavorite() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getFavorite());
        }
        if (value.getHighlight() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getHighlight());
        }
        if (value.getFavoriteDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getFavoriteDate());
        }
        if (value.getHighlightDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getHighlightDate());
        }
        if (value.getComment() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getComment());
        }
        if (value.getCommentDate() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCommentDate());
        }
        // Fourteenth parameter: the WHERE _id = ? that picks which row to rewrite.
        stmt.bindLong(14, value.get_id());
      }
    };
    this.__preparedStmtOfMarkFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // verse is used as a LIKE pattern, so % and _ act as wildcards and one call can change
        // many rows. A pattern with no wildcards matches only verses whose whole text equals it,
        // with SQLite's default case folding for ASCII letters.
        final String _query = "UPDATE bibleVerses SET favorite = ? WHERE verse LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkFavoriteByReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // All three conditions must match. Because they are compared as bound strings, a
        // chapterNum of "03" does not match a stored "3".
        final String _query = "UPDATE bibleVerses SET favorite = ? WHERE id = ? AND chapterNum = ? AND verseNum = ?";
        return _query;
      }
    };
    this.__preparedStmtOfAddObadiya = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Overwrites chapterName with one fixed literal on every row whose id is '31', leaving all
        // other rows alone. Running it again changes nothing further.
        final String _query = "UPDATE bibleVerses SET chapterName = '\u0b92\u0baa\u0ba4\u0bbf\u0baf\u0bbe' WHERE id = '31'";
        return _query;
      }
    };
    this.__preparedStmtOfAddJonah = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same pattern as the statement above, applied to rows whose id is '32'.
        final String _query = "UPDATE bibleVerses SET chapterName = '\u0baf\u0bcb\u0ba9\u0bbe' WHERE id = '32'";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Verses verses) {
    // Fails fast if this thread is inside a coroutine-based transaction, where a blocking write
    // like this one is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The adapter runs inside the transaction so the write commits only after
    // setTransactionSuccessful. If insert throws, the finally block ends the transaction without
    // that mark and the write is rolled back.
    try {
      __insertionAdapterOfVerses.insert(verses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Verses verses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's _id and runs the DELETE. A missing row is simply a no-op.
      __deletionAdapterOfVerses.handle(verses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Verses verses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds all fourteen parameters and runs the UPDATE. If no row has that _id, nothing
      // is written.
      __updateAdapterOfVerses.handle(verses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object markFavorite(final int favorite, final String verse,
      Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction context off the
    // caller's thread. The returned Object follows the Kotlin suspend convention and may be a
    // suspension marker rather than the Unit result.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), on the worker thread, and released in the
        // finally block, so it goes back even when the update throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavorite.acquire();
        int _argIndex = 1;
        // favorite fills position 1 (the SET value) and the verse pattern fills position 2 (the
        // LIKE operand), matching the query's order.
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        // A null verse binds NULL. `verse LIKE NULL` is never true, so the update then touches no
        // rows.
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verse);
        }
        // The explicit transaction makes the update all-or-nothing. The row count that
        // executeUpdateDelete returns is discarded, so callers cannot tell whether anything
        // matched.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Releasing after endTransaction frees the statement for the next caller only once this
          // update has fully committed or rolled back.
          __preparedStmtOfMarkFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Positions 2 to 4 follow the id, chapterNum, verseNum order of the WHERE clause.
   */
  @Override
  public Object markFavoriteByReference(final int favorite, final String id, final String chapterNum,
      final String verseNum, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Follows the same acquire, bind, run, release order as markFavorite, using this method's
        // own shared statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavoriteByReference.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        // A null in any of id, chapterNum or verseNum binds NULL. An equality test against NULL is
        // never true, so no row changes.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        _argIndex = 3;
        if (chapterNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chapterNum);
        }
        _argIndex = 4;
        if (verseNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verseNum);
        }
        // The update runs inside its own transaction. The statement is released in the finally
        // block whether the update succeeds or throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfMarkFavoriteByReference.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object addObadiya(final Continuation<? super Unit> continuation) {
    // No parameters to bind: the whole update lives in the statement text, so the call only
    // acquires, runs and releases it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddObadiya.acquire();
        __db.beginTransaction();
        try {
          // The number of rows changed is not returned. Calling it when no row has that id
          // completes normally.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAddObadiya.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object addJonah(final Continuation<? super Unit> continuation) {
    // Mirrors addObadiya, using its own shared statement.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddJonah.acquire();
        __db.beginTransaction();
        try {
          // Runs in its own transaction, like every other write here.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfAddJonah.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public DataSource.Factory<Integer, Verses> getVerses(final String id,
      final String chapterNum) {
    // Returns every row for one id and chapterNum. Both are compared as the strings passed in,
    // never parsed as numbers.
    final String _sql = "SELECT * FROM bibleVerses WHERE id = ? AND chapterNum= ?";
    // The pooled query is sized for two arguments and bound once, here. Every DataSource later
    // built by the factory reuses these same bound values.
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
    // Each create() builds a fresh LimitOffsetDataSource over the same query. The paging library
    // calls it again after an invalidation, which happens when the bibleVerses table is modified.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // The table name lets the data source observe bibleVerses and invalidate itself on any
        // write to it, including the favorite and chapterName updates above.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per loaded page rather than once per row.
            // getColumnIndexOrThrow throws if a column is absent from the result, for example
            // after a schema change.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            // Two different columns: _id is the integer key and id is a string field. The suffix
            // _1 only keeps their index variables apart.
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(cursor, "verseNum");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            final int _cursorIndexOfFavoriteDate = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            final int _cursorIndexOfHighlightDate = CursorUtil.getColumnIndexOrThrow(cursor, "highlightDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(cursor, "commentDate");
            // Capacity is taken from the cursor's row count, which for a page is at most the page
            // size.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is read with getInt and no null check, because Verses stores it in a
              // primitive.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmpId;
              // isNull is checked first so a NULL column becomes a null field rather than whatever
              // getString would return for it.
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              // favorite is read into an Integer so that NULL stays null and remains distinct from
              // a stored 0.
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpHighlightDate;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmpHighlightDate = null;
              } else {
                _tmpHighlightDate = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmpHighlightDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpCommentDate;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmpCommentDate = null;
              } else {
                _tmpCommentDate = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmpCommentDate);
              // Rows are appended in cursor order, so the page keeps whatever order the query
              // produced.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Verses> getFavoriteVerses() {
    // Lists rows with favorite 1, newest favoriteDate first. favoriteDate is text, so the order is
    // string order and tracks time only if dates are stored zero-padded with the year first.
    final String _sql = "SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC";
    // No arguments, so the query is built with zero bind slots and nothing is bound before paging.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Invalidated on any write to bibleVerses, so marking or unmarking a favorite refreshes
        // this list.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Maps rows exactly as getVerses does. A column added to Verses must be handled in
            // each of these row mappers.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(cursor, "verseNum");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            final int _cursorIndexOfFavoriteDate = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            final int _cursorIndexOfHighlightDate = CursorUtil.getColumnIndexOrThrow(cursor, "highlightDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(cursor, "commentDate");
            // The list is filled in the query's favoriteDate DESC order.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                // For rows returned by this query, favorite equals 1.
                _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpHighlightDate;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmpHighlightDate = null;
              } else {
                _tmpHighlightDate = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmpHighlightDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpCommentDate;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmpCommentDate = null;
              } else {
                _tmpCommentDate = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmpCommentDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Verses> getHighlightVerses() {
    // Lists rows with highlight 1, newest highlightDate first. The same text-order caveat as
    // favoriteDate applies.
    final String _sql = "SELECT * FROM bibleVerses WHERE highlight = '1' ORDER BY highlightDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Changing a highlight through update() writes bibleVerses, which invalidates this source
        // and reloads the list.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // The row mapping is identical to the other paged queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(cursor, "verseNum");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            final int _cursorIndexOfFavoriteDate = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            final int _cursorIndexOfHighlightDate = CursorUtil.getColumnIndexOrThrow(cursor, "highlightDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(cursor, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                // For rows returned by this query, highlight equals 1.
                _tmpHighlight = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpHighlightDate;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmpHighlightDate = null;
              } else {
                _tmpHighlightDate = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmpHighlightDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpCommentDate;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmpCommentDate = null;
              } else {
                _tmpCommentDate = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmpCommentDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, Verses> getNotes() {
    // length(comment) > 1 keeps comments of two or more characters. NULL, an empty comment (length
    // 0) and a one-character comment (length 1) are all left out, while "ok" (length 2) is listed.
    // Newest commentDate comes first.
    final String _sql = "SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Saving a comment through update() invalidates this source, so the notes list refreshes.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Same row mapping as the other paged queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(cursor, "verseNum");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            final int _cursorIndexOfFavoriteDate = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            final int _cursorIndexOfHighlightDate = CursorUtil.getColumnIndexOrThrow(cursor, "highlightDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(cursor, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpHighlightDate;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmpHighlightDate = null;
              } else {
                _tmpHighlightDate = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmpHighlightDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                // For rows returned by this query, comment holds at least two characters.
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpCommentDate;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmpCommentDate = null;
              } else {
                _tmpCommentDate = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmpCommentDate);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  @Override
  public LiveData<Integer> getChapterCount(final String id) {
    // Returns the highest chapter number for one id, not a row count. CAST makes the comparison
    // numeric, so "10" beats "9", whereas a text MAX would pick "9". The aggregate always yields
    // one row, whose value is NULL when no row matches.
    final String _sql = "SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = ?  LIMIT 1";
    // Bound once here. The same query object is re-run on every recomputation of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The Callable re-runs whenever bibleVerses changes while the LiveData is observed, so
    // inserting a higher chapter updates the value. The false flag means the read is not wrapped
    // in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bibleVerses"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, even if reading the value
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An empty cursor yields null. For this aggregate the cursor always has one row, so null
          // in practice comes from the NULL check below.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // Column 0 is the aliased count. With no matching rows it is NULL and the LiveData
            // emits null, not 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is shared by every recomputation, so it cannot be released after each
      // run. Instead it is returned to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, Verses> searchVerses(final String word) {
    // word is passed straight to LIKE, so the caller supplies any wildcards. "love" matches only
    // verses whose whole text is "love", while "%love%" matches any verse containing it.
    final String _sql = "SELECT * FROM bibleVerses WHERE verse LIKE ?";
    // One bind slot for the pattern, bound once and reused by every data source the factory
    // creates.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null word binds NULL, and LIKE NULL matches no row, so the search returns an empty list.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Because it observes bibleVerses, any edit to the table invalidates the search results
        // and triggers a reload.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Same column lookup and row mapping as the other paged queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfChapterName = CursorUtil.getColumnIndexOrThrow(cursor, "chapterName");
            final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(cursor, "chapterNum");
            final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(cursor, "verseNum");
            final int _cursorIndexOfVerse = CursorUtil.getColumnIndexOrThrow(cursor, "verse");
            final int _cursorIndexOfTestament = CursorUtil.getColumnIndexOrThrow(cursor, "testament");
            final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(cursor, "favorite");
            final int _cursorIndexOfHighlight = CursorUtil.getColumnIndexOrThrow(cursor, "highlight");
            final int _cursorIndexOfFavoriteDate = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            final int _cursorIndexOfHighlightDate = CursorUtil.getColumnIndexOrThrow(cursor, "highlightDate");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
            final int _cursorIndexOfCommentDate = CursorUtil.getColumnIndexOrThrow(cursor, "commentDate");
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmpId);
              final String _tmpChapterName;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmpChapterName = null;
              } else {
                _tmpChapterName = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmpChapterName);
              final String _tmpChapterNum;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmpChapterNum = null;
              } else {
                _tmpChapterNum = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmpChapterNum);
              final String _tmpVerseNum;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmpVerseNum = null;
              } else {
                _tmpVerseNum = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmpVerseNum);
              final String _tmpVerse;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmpVerse = null;
              } else {
                _tmpVerse = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmpVerse);
              final String _tmpTestament;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmpTestament = null;
              } else {
                _tmpTestament = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmpTestament);
              final Integer _tmpFavorite;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmpFavorite = null;
              } else {
                _tmpFavorite = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmpFavorite);
              final Integer _tmpHighlight;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmpHighlight = null;
              } else {
                _tmpHighlight = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmpHighlight);
              final String _tmpFavoriteDate;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmpFavoriteDate = null;
              } else {
                _tmpFavoriteDate = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmpFavoriteDate);
              final String _tmpHighlightDate;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmpHighlightDate = null;
              } else {
                _tmpHighlightDate = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmpHighlightDate);
              final String _tmpComment;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmpComment = null;
              } else {
                _tmpComment = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmpComment);
              final String _tmpCommentDate;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmpCommentDate = null;
              } else {
                _tmpCommentDate = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmpCommentDate);
              // Results keep SQLite's natural row order, since this query has no ORDER BY.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  /**
   * Returns an empty list: every column maps straight to a String, int or Integer field, so no
   * type converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

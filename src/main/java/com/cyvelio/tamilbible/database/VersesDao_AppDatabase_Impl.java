/*
 * Maps rows of the bibleVerses table to Verses objects and back, implementing VersesDao on one
 * RoomDatabase. Whole-entity writes (insert, delete, update) go through adapters built once in the
 * constructor and run synchronously on the caller's thread, each wrapped in its own transaction.
 * Targeted column updates are suspend calls routed through CoroutinesRoom: each borrows a shared
 * prepared statement, binds its arguments, executes inside a transaction and then hands the
 * statement back. Reads return either paged DataSource factories or a LiveData that Room re-runs
 * whenever bibleVerses changes. Every paged read turns cursor rows into Verses with the same
 * thirteen-column mapping.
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
 * Keeps one adapter or shared statement per write operation, all bound to the same database in the
 * constructor; apart from these final fields the class holds no mutable state, so one instance can
 * serve every caller of VersesDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VersesDao_AppDatabase_Impl implements VersesDao {
  // Database that every statement, transaction and invalidation observer in this class runs
  // against; it is final, so all adapters and shared statements stay tied to this one instance.
  private final RoomDatabase __db;

  // Writes a complete Verses row with INSERT OR REPLACE; only insert uses it.
  private final EntityInsertionAdapter<Verses> __insertionAdapterOfVerses;

  // Deletes a row matched on _id alone; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<Verses> __deletionAdapterOfVerses;

  // Rewrites all thirteen columns of the row whose _id matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Verses> __updateAdapterOfVerses;

  // Reusable compiled statement for markFavorite; a caller acquires it, binds, executes and must
  // release it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfMarkFavorite;

  // Reusable statement for markFavoriteByReference, matching a row by three text keys instead of
  // by verse text.
  private final SharedSQLiteStatement __preparedStmtOfMarkFavoriteByReference;

  // Parameterless statement that writes a fixed chapterName literal; nothing is bound before
  // executing it.
  private final SharedSQLiteStatement __preparedStmtOfAddObadiya;

  // Like the previous statement, a parameterless fixed-literal update, here for rows whose id is
  // '32'.
  private final SharedSQLiteStatement __preparedStmtOfAddJonah;

  // Builds every adapter and shared statement up front, so the SQL text is created once per DAO
  // and the statements are compiled lazily when first acquired.
  public VersesDao_AppDatabase_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind order below must follow the column list in the INSERT text exactly: parameter n
    // fills the n-th listed column.
    this.__insertionAdapterOfVerses = new EntityInsertionAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so an unsaved Verses (e.g. _id 0) leaves the
        // key to the table, while _id 7 is stored as 7. OR REPLACE means a row that clashes on a
        // unique key is removed and this one written in its place.
        return "INSERT OR REPLACE INTO `bibleVerses` (`_id`,`id`,`chapterName`,`chapterNum`,`verseNum`,`verse`,`testament`,`favorite`,`highlight`,`favoriteDate`,`highlightDate`,`comment`,`commentDate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // _id comes from a primitive getter, so it is always bound as a number and needs no null
        // check.
        stmt.bindLong(1, value.get_id());
        // Each nullable text column binds SQL NULL when the getter returns null and the string
        // otherwise; skipping the check would pass null to bindString.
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
        // favorite and highlight are nullable Integers; the null check comes first because
        // bindLong unboxes the value and would throw on null.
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
    // Deletion matches on _id only, so the other fields of the passed Verses have no effect on
    // which row goes.
    this.__deletionAdapterOfVerses = new EntityDeletionOrUpdateAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `bibleVerses` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // A Verses whose _id matches no row simply deletes nothing.
        stmt.bindLong(1, value.get_id());
      }
    };
    // Update binds the full row plus the key again, so callers must pass a fully populated Verses:
    // any null field is written as NULL.
    this.__updateAdapterOfVerses = new EntityDeletionOrUpdateAdapter<Verses>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that if the new values clash with another row's unique key, that other
        // row is removed so this update can succeed.
        return "UPDATE OR REPLACE `bibleVerses` SET `_id` = ?,`id` = ?,`chapterName` = ?,`chapterNum` = ?,`verseNum` = ?,`verse` = ?,`testament` = ?,`favorite` = ?,`highlight` = ?,`favoriteDate` = ?,`highlightDate` = ?,`comment` = ?,`commentDate` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Verses value) {
        // Parameters 1 to 13 mirror the insert adapter's order; parameter 1 rewrites _id with the
        // same value used in the WHERE clause.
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
        // Parameter 14 is the WHERE key; binding the same _id here and at 1 keeps the row on its
        // own key while all other columns are overwritten.
        stmt.bindLong(14, value.get_id());
      }
    };
    // The verse column is matched with LIKE, so one call can change many rows, and wildcards in
    // the argument widen the match.
    this.__preparedStmtOfMarkFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // First parameter is the new favorite value, second the LIKE pattern against the verse
        // text.
        final String _query = "UPDATE bibleVerses SET favorite = ? WHERE verse LIKE ?";
        return _query;
      }
    };
    // Targets rows by the id, chapterNum and verseNum columns together; all three must be equal
    // for a row to change.
    this.__preparedStmtOfMarkFavoriteByReference = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses = rather than LIKE, so only an exact match of all three keys is updated.
        final String _query = "UPDATE bibleVerses SET favorite = ? WHERE id = ? AND chapterNum = ? AND verseNum = ?";
        return _query;
      }
    };
    // Fixed-literal statement; running it twice leaves the rows exactly as after the first run.
    this.__preparedStmtOfAddObadiya = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row with id '31' gets the same chapterName; the literal is part of the SQL, so no
        // binding is needed.
        final String _query = "UPDATE bibleVerses SET chapterName = 'ஒபதியா' WHERE id = '31'";
        return _query;
      }
    };
    // Same pattern as the previous statement, applied to rows whose id is '32'.
    this.__preparedStmtOfAddJonah = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Running this again is harmless; matching rows just keep the same name.
        final String _query = "UPDATE bibleVerses SET chapterName = 'யோனா' WHERE id = '32'";
        return _query;
      }
    };
  }

  // Blocking insert on the caller's thread; it runs its own transaction so the write commits or
  // rolls back as a unit.
  @Override
  public void insert(final Verses verses) {
    // Room's guard against calling this blocking method from inside a suspending transaction,
    // where it could deadlock the transaction thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter compiles (or reuses) the INSERT statement, binds this Verses through bind
      // above and executes it.
      __insertionAdapterOfVerses.insert(verses);
      // endTransaction commits only if this line was reached; if insert throws, the finally block
      // rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even on failure, so the database is not left inside an open
      // transaction.
      __db.endTransaction();
    }
  }

  // Blocking delete of the single row whose _id equals verses.get_id().
  @Override
  public void delete(final Verses verses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected; the count is dropped here, so a missing row is
      // not reported.
      __deletionAdapterOfVerses.handle(verses);
      // Marks the delete for commit; without it endTransaction would roll back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking full-row update keyed on _id, with the same transaction pattern as insert and delete.
  @Override
  public void update(final Verses verses) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If no row has this _id, the update changes nothing and no error is raised.
      __updateAdapterOfVerses.handle(verses);
      // Reached only when handle returned normally, so a thrown error leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Suspend function seen from Java: the Continuation is the coroutine's callback and the returned
  // Object is either Unit or Kotlin's suspended marker.
  @Override
  public Object markFavorite(final int favorite, final String verse,
      Continuation<? super Unit> continuation) {
    // With the flag set to true, CoroutinesRoom runs the callable on Room's transaction dispatcher
    // instead of the calling thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement; another caller cannot reuse this same instance until it is
        // released below.
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavorite.acquire();
        int _argIndex = 1;
        // favorite goes in as a plain integer, e.g. 1 to mark and 0 to clear.
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        // A null pattern binds NULL, and verse LIKE NULL is never true in SQL, so no row is
        // updated.
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verse);
        }
        // Binding happens before the transaction opens; only the execution is inside it.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns how many rows matched; that count is discarded, so a
          // pattern matching nothing passes silently.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released after endTransaction in the finally block, so the statement returns to the
          // pool even when execution throws.
          __preparedStmtOfMarkFavorite.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend update of one verse located by its id, chapterNum and verseNum text values.
  @Override
  public Object markFavoriteByReference(final int favorite, final String id, final String chapterNum,
      final String verseNum, Continuation<? super Unit> continuation) {
    // Runs through Room's transaction dispatcher, like markFavorite.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkFavoriteByReference.acquire();
        int _argIndex = 1;
        // Parameter 1 is the new favorite value, bound as a long.
        _stmt.bindLong(_argIndex, favorite);
        _argIndex = 2;
        // A null key binds NULL; since NULL = NULL is not true in SQL, any null argument makes the
        // update touch no rows.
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
        // Parameter 4 is verseNum, closing the three-part key in the order the SQL lists it.
        _argIndex = 4;
        if (verseNum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verseNum);
        }
        __db.beginTransaction();
        try {
          // The number of updated rows is not returned, so a reference that matches nothing gives
          // no signal to the caller.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Returns the statement to the shared slot whether or not the update succeeded.
          __preparedStmtOfMarkFavoriteByReference.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend wrapper that runs the fixed chapterName update for id '31'; it takes no arguments
  // beyond the continuation.
  @Override
  public Object addObadiya(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // No binding step: the statement's SQL already holds every value.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddObadiya.acquire();
        __db.beginTransaction();
        try {
          // Updates every row with that id, however many there are.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so a failed run does not keep the shared statement checked out.
          __preparedStmtOfAddObadiya.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same as addObadiya but runs the statement for rows whose id is '32'.
  @Override
  public Object addJonah(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and released around a single execution, like the other shared statements.
        final SupportSQLiteStatement _stmt = __preparedStmtOfAddJonah.acquire();
        __db.beginTransaction();
        try {
          // Affected-row count is ignored; if no row has id '32' the call still completes
          // normally.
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

  // Paged read of all rows whose id and chapterNum equal the given strings.
  @Override
  public DataSource.Factory<Integer, Verses> getVerses(final String id, final String chapterNum) {
    // No ORDER BY, so rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM bibleVerses WHERE id = ? AND chapterNum= ?";
    // Borrows a pooled query object sized for the two parameters bound below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id binds NULL, and id = NULL matches nothing, so the pages come back empty.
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
    // The query is bound once here and shared by every DataSource this factory creates, so each
    // page and each refresh uses the same id and chapterNum.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // LimitOffsetDataSource adds LIMIT and OFFSET for each page and watches the named table; a
        // change to bibleVerses invalidates it, and paging then calls create() again.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Column positions are looked up by name once per page; getColumnIndexOrThrow throws
            // if the result set lacks a column, so SELECT * and the Verses mapping must stay in
            // step.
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
            // The list is sized from the row count of this page, so it holds at most one page of
            // Verses.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            // moveToNext starts before the first row, so an empty page skips the loop and returns
            // an empty list.
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is read with getInt and stored without a null check, matching the primitive
              // setter.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              // Each text column is copied as null when the cell is NULL, so a Verses mirrors the
              // row cell for cell.
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              // favorite and highlight come back as nullable Integers, which keeps NULL distinct
              // from 0.
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Rows are appended in cursor order, which is the order the query returned them.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of favorite verses, newest favoriteDate first.
  @Override
  public DataSource.Factory<Integer, Verses> getFavoriteVerses() {
    // Only rows whose favorite equals '1' qualify, so other values such as 0 or NULL drop out;
    // favoriteDate sorts as stored, and rows where it is NULL come last under DESC.
    final String _sql = "SELECT * FROM bibleVerses WHERE favorite = '1' ORDER BY favoriteDate DESC";
    // No parameters: the filter and order are fixed in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One shared query serves every DataSource the factory creates.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Invalidated on any change to bibleVerses, so marking a favorite shows up in this list on
        // the next load.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Column indexes are fetched per page, as in getVerses.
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
            // Capacity follows this page's row count.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id is taken as a plain int, as in every other row mapping here.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              // A NULL favorite cell becomes a null Integer rather than 0.
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Items keep the favoriteDate DESC order from the query.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of highlighted verses, most recent highlightDate first.
  @Override
  public DataSource.Factory<Integer, Verses> getHighlightVerses() {
    // Mirrors getFavoriteVerses on the highlight columns: only highlight = '1' rows, sorted by
    // highlightDate descending with NULL dates last.
    final String _sql = "SELECT * FROM bibleVerses WHERE highlight = '1' ORDER BY highlightDate DESC";
    // Parameterless pooled query shared by all DataSources from this factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Watches bibleVerses, so a highlight change invalidates the current pages.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Name lookups here fail loudly if the selected columns ever diverge from the mapping
            // below.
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
            // One list per page, sized to the cursor's row count.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id read without a null check, like the other mappings.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              // highlight stays null when the cell is NULL, so callers must handle a null Integer.
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Appended in highlightDate DESC order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Paged list of verses that carry a note, most recent commentDate first.
  @Override
  public DataSource.Factory<Integer, Verses> getNotes() {
    // length(comment) > 1 keeps only comments of two or more characters: "ok" (2) is included, "a"
    // (1) and "" (0) are not, and a NULL comment is excluded because length(NULL) is NULL.
    final String _sql = "SELECT * FROM bibleVerses WHERE length(comment) >1 ORDER BY commentDate DESC";
    // No bound arguments; the filter is fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Re-created after any write to bibleVerses, so a saved note appears on the next load.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Indexes resolved once per page before the row loop.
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
            // Sized to this page's row count.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // Primitive _id read, as elsewhere.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              // The comment column is mapped like the other text columns: NULL stays null.
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Added in commentDate DESC order.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // LiveData of the highest chapter number stored for the given id, refreshed whenever bibleVerses
  // changes.
  @Override
  public LiveData<Integer> getChapterCount(final String id) {
    // CAST makes MAX compare numbers, not text: for chapters '9' and '10', text MAX would give '9'
    // while the cast gives 10. An aggregate always yields one row, NULL when no row has this id.
    final String _sql = "SELECT MAX(CAST(chapterNum as INTEGER) ) as count FROM bibleVerses WHERE id = ?  LIMIT 1";
    // Pooled query with one parameter, held for as long as the LiveData's callable exists.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, matches no rows, and the LiveData then emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The invalidation tracker re-runs the callable each time bibleVerses is written while the
    // LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"bibleVerses"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Runs the bound query directly against the database on each refresh.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The else branch covers a result with no rows, giving null; with MAX the single row is
          // normally present.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // MAX over no matching rows is NULL, which becomes a null Integer instead of 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              // Column 0 is the only column selected, the aliased count.
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so every refresh frees its cursor, even if reading throws.
          _cursor.close();
        }
      }

      // When the callable is garbage collected, the pooled query goes back to Room's pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Paged search over verse text with a caller-supplied LIKE pattern.
  @Override
  public DataSource.Factory<Integer, Verses> searchVerses(final String word) {
    // The argument is used as the whole pattern, so the caller adds wildcards: "%grace%" finds the
    // word anywhere, while "grace" alone matches only an exact verse text.
    final String _sql = "SELECT * FROM bibleVerses WHERE verse LIKE ?";
    // One-parameter pooled query bound below and shared by every DataSource from the factory.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null pattern binds NULL; verse LIKE NULL is never true, so the search returns nothing.
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // A new search term needs a new factory, because the pattern is fixed at bind time.
    return new DataSource.Factory<Integer, Verses>() {
      @Override
      public LimitOffsetDataSource<Verses> create() {
        // Any write to bibleVerses invalidates the results, and paging re-creates the source with
        // the same pattern.
        return new LimitOffsetDataSource<Verses>(__db, _statement, false, true, "bibleVerses") {
          @Override
          protected List<Verses> convertRows(Cursor cursor) {
            // Column positions looked up by name for this page's cursor.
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
            // List capacity equals this page's row count.
            final List<Verses> _result = new ArrayList<Verses>(cursor.getCount());
            while(cursor.moveToNext()) {
              final Verses _item;
              _item = new Verses();
              final int _tmp;
              // _id copied as int, as in each paged read.
              _tmp = cursor.getInt(_cursorIndexOfId);
              _item.set_id(_tmp);
              final String _tmp_1;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = cursor.getString(_cursorIndexOfId_1);
              }
              _item.setId(_tmp_1);
              final String _tmp_2;
              if (cursor.isNull(_cursorIndexOfChapterName)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = cursor.getString(_cursorIndexOfChapterName);
              }
              _item.setChapterName(_tmp_2);
              final String _tmp_3;
              if (cursor.isNull(_cursorIndexOfChapterNum)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = cursor.getString(_cursorIndexOfChapterNum);
              }
              _item.setChapterNum(_tmp_3);
              final String _tmp_4;
              if (cursor.isNull(_cursorIndexOfVerseNum)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = cursor.getString(_cursorIndexOfVerseNum);
              }
              _item.setVerseNum(_tmp_4);
              final String _tmp_5;
              if (cursor.isNull(_cursorIndexOfVerse)) {
                _tmp_5 = null;
              } else {
                // verse text is copied as is; a NULL verse cannot match LIKE, so in practice it is
                // non-null here.
                _tmp_5 = cursor.getString(_cursorIndexOfVerse);
              }
              _item.setVerse(_tmp_5);
              final String _tmp_6;
              if (cursor.isNull(_cursorIndexOfTestament)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = cursor.getString(_cursorIndexOfTestament);
              }
              _item.setTestament(_tmp_6);
              final Integer _tmp_7;
              if (cursor.isNull(_cursorIndexOfFavorite)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = cursor.getInt(_cursorIndexOfFavorite);
              }
              _item.setFavorite(_tmp_7);
              final Integer _tmp_8;
              if (cursor.isNull(_cursorIndexOfHighlight)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = cursor.getInt(_cursorIndexOfHighlight);
              }
              _item.setHighlight(_tmp_8);
              final String _tmp_9;
              if (cursor.isNull(_cursorIndexOfFavoriteDate)) {
                _tmp_9 = null;
              } else {
                _tmp_9 = cursor.getString(_cursorIndexOfFavoriteDate);
              }
              _item.setFavoriteDate(_tmp_9);
              final String _tmp_10;
              if (cursor.isNull(_cursorIndexOfHighlightDate)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = cursor.getString(_cursorIndexOfHighlightDate);
              }
              _item.setHighlightDate(_tmp_10);
              final String _tmp_11;
              if (cursor.isNull(_cursorIndexOfComment)) {
                _tmp_11 = null;
              } else {
                _tmp_11 = cursor.getString(_cursorIndexOfComment);
              }
              _item.setComment(_tmp_11);
              final String _tmp_12;
              if (cursor.isNull(_cursorIndexOfCommentDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = cursor.getString(_cursorIndexOfCommentDate);
              }
              _item.setCommentDate(_tmp_12);
              // Results follow SQLite's scan order, since the query has no ORDER BY.
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Reports the type converter classes this DAO depends on; the list is empty because every column
  // maps straight to a String or an int.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

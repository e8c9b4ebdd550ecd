/*
 * Builds the SQLite open helper for AppDatabase2. On first open it creates bibleVerses and Room's
 * master table, then runs the builder's callbacks. On each open it starts the invalidation tracker
 * and checks the table on disk against the expected columns. The tracker watches bibleVerses so
 * that observed queries re-run after writes, clearAllTables empties the table, and versesDao hands
 * out one lazily built DAO per database.
 */
package com.cyvelio.tamilbible.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * AppDatabase2 as Room's annotation processor would write it: the open helper that creates
 * and checks the bibleVerses table, the invalidation tracker and the verses DAO.
 * Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase2_Impl extends AppDatabase2 {
  // Volatile so that the lock-free read in versesDao sees a fully built DAO.
  private volatile VersesDao _versesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) is the schema version and must equal the @Database version. The first string
    // passed at the end must equal the one inserted into room_master_table below; RoomOpenHelper
    // compares them on open and fails on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column except _id may be null; the column list must match onValidateSchema
        // exactly, or the next open fails validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bibleVerses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `chapterName` TEXT, `chapterNum` TEXT, `verseNum` TEXT, `verse` TEXT, `testament` TEXT, `favorite` INTEGER, `highlight` INTEGER, `favoriteDate` TEXT, `highlightDate` TEXT, `comment` TEXT, `commentDate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under key 42, so rerunning this overwrites the row
        // instead of adding one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '31c63345603443d95d8e80662975c965')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the table, then lets each builder callback react to the data loss.
        _db.execSQL("DROP TABLE IF EXISTS `bibleVerses`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // The builder's callbacks run here, once, after createAllTables; the seed is one of them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the callbacks that follow can use
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 13 matches the 13 columns put below.
        final HashMap<String, TableInfo.Column> _columnsBibleVerses = new HashMap<String, TableInfo.Column>(13);
        // The arguments are name, SQL type, not-null, primary key position and default value. Only
        // _id is not-null and first in the key; every other column has position 0.
        _columnsBibleVerses.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verseNum", new TableInfo.Column("verseNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favorite", new TableInfo.Column("favorite", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("highlight", new TableInfo.Column("highlight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("favoriteDate", new TableInfo.Column("favoriteDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("highlightDate", new TableInfo.Column("highlightDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBibleVerses.put("commentDate", new TableInfo.Column("commentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBibleVerses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBibleVerses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBibleVerses = new TableInfo("bibleVerses", _columnsBibleVerses, _foreignKeysBibleVerses, _indicesBibleVerses);
        // TableInfo.read takes the table's real columns, foreign keys and indices from the
        // database. Any difference, even one changed type, returns false, and the open fails with
        // the expected and found text.
        final TableInfo _existingBibleVerses = TableInfo.read(_db, "bibleVerses");
        if (! _infoBibleVerses.equals(_existingBibleVerses)) {
          return new RoomOpenHelper.ValidationResult(false, "bibleVerses(com.cyvelio.tamilbible.database.Verses).\n"
                  + " Expected:\n" + _infoBibleVerses + "\n"
                  + " Found:\n" + _existingBibleVerses);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "31c63345603443d95d8e80662975c965", "b2be2f389a03f121bb710c7da828c384");
    // configuration.name is the file name passed to Room.databaseBuilder.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; by default Room uses the framework SQLite
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Writes to bibleVerses through Room mark the table changed, so LiveData and other observed
    // queries on it run again.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bibleVerses");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction. The finally block always ends it, forces a full WAL
      // checkpoint, and runs VACUUM only when no outer transaction is open, because SQLite refuses
      // VACUUM inside one.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bibleVerses`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists, for each DAO, the type converters it needs; Room checks that the builder supplied
    // each one.
    _typeConvertersMap.put(VersesDao.class, VersesDao_AppDatabase2_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // There are no automatic migrations, since the schema has only version 1.
    return Arrays.asList();
  }

  @Override
  public VersesDao versesDao() {
    // This is the fast path without the lock. The null check is repeated inside the lock so that
    // concurrent first calls build only one DAO.
    if (_versesDao != null) {
      return _versesDao;
    } else {
      synchronized(this) {
        if(_versesDao == null) {
          _versesDao = new VersesDao_AppDatabase2_Impl(this);
        }
        return _versesDao;
      }
    }
  }
}

/*
 * Builds the SQLite open helper for AppDatabase's four tables: bibleVerses, bookmarks, settings
 * and dailyVerse. On first open it creates them and Room's master table, then runs the builder's
 * callbacks. On every open it starts the invalidation tracker, runs each callback's onOpen, and
 * checks each table in turn against the expected columns. The bibleVerses table matches
 * AppDatabase2_Impl's column for column, so the same Verses entity serves both files, but each
 * database gets its own VersesDao implementation. Each of the four DAO getters builds its DAO once
 * and then reuses it.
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
 * AppDatabase as Room's annotation processor would write it: the open helper that creates
 * and checks the four tables, the invalidation tracker and the DAOs. Room.databaseBuilder
 * finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is volatile so that its getter's lock-free read sees only a fully built object;
  // all four getters share the one lock on this database.
  private volatile VersesDao _versesDao;

  private volatile BookmarksDao _bookmarksDao;

  private volatile SettingsDao _settingsDao;

  private volatile DailyVerseDao _dailyVerseDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 here must match the @Database version. The first hash passed at the end must equal
    // the one written into room_master_table below, or RoomOpenHelper rejects the file on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These are the same columns as in AppDatabase2_Impl's bibleVerses; only _id is not-null,
        // and it autoincrements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bibleVerses` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `chapterName` TEXT, `chapterNum` TEXT, `verseNum` TEXT, `verse` TEXT, `testament` TEXT, `favorite` INTEGER, `highlight` INTEGER, `favoriteDate` TEXT, `highlightDate` TEXT, `comment` TEXT, `commentDate` TEXT)");
        // Every bookmark column except _id may be null. Because the row id uses AUTOINCREMENT,
        // SQLite never reuses the ids of deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chapterName` TEXT, `chapterNum` TEXT, `chapterCount` TEXT, `chapterId` TEXT, `testament` TEXT, `note` TEXT, `chapterNameEn` TEXT)");
        // The settings table mixes TEXT and INTEGER columns, all of which may be null; only _id is
        // required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `settings` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fontSize` TEXT, `fontColor` TEXT, `fontStyle` TEXT, `adDate` TEXT, `adStatus` INTEGER, `parallelReading` INTEGER, `fontSpacing` INTEGER, `lineSpacing` INTEGER, `pageStyle` INTEGER, `fontAlpha` INTEGER)");
        // dailyVerse is keyed by day itself rather than an autoincrement id, so a second row with
        // the same day conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dailyVerse` (`day` INTEGER NOT NULL, `verse` TEXT, `chapter` TEXT, PRIMARY KEY(`day`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row under key 42, so rerunning this overwrites that row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b4b43196ffa63fff192d18d6f62a1c80')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order does not matter because no table declares a foreign key. After the drops,
        // each builder callback is told about the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `bibleVerses`");
        _db.execSQL("DROP TABLE IF EXISTS `bookmarks`");
        _db.execSQL("DROP TABLE IF EXISTS `settings`");
        _db.execSQL("DROP TABLE IF EXISTS `dailyVerse`");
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
        // Set before the tracker and the callbacks so that both see the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each builder callback's onOpen runs after the tracker starts, on every open and not
            // only the first.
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
        // The tables are checked in turn, and the first mismatch returns at once, so a broken
        // bibleVerses hides any problem in the later tables.
        final HashMap<String, TableInfo.Column> _columnsBibleVerses = new HashMap<String, TableInfo.Column>(13);
        // The column arguments are name, SQL type, not-null, position in the primary key and
        // default value. Only _id is not-null, and it has key position 1.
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
        // TableInfo.read takes the live table's columns, keys and indices from the database
        // itself. equals then compares them with the expected set, so one changed type or an added
        // index fails the check.
        final TableInfo _existingBibleVerses = TableInfo.read(_db, "bibleVerses");
        if (! _infoBibleVerses.equals(_existingBibleVerses)) {
          // A false result makes the open fail with this text, which shows both schemas.
          return new RoomOpenHelper.ValidationResult(false, "bibleVerses(com.cyvelio.tamilbible.database.Verses).\n"
                  + " Expected:\n" + _infoBibleVerses + "\n"
                  + " Found:\n" + _existingBibleVerses);
        }
        // The capacity of 8 matches the eight bookmark columns.
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(8);
        _columnsBookmarks.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterNum", new TableInfo.Column("chapterNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterCount", new TableInfo.Column("chapterCount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterId", new TableInfo.Column("chapterId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("testament", new TableInfo.Column("testament", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBookmarks.put("chapterNameEn", new TableInfo.Column("chapterNameEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks, _indicesBookmarks);
        // A missing table reads as having no columns, which also fails the comparison.
        final TableInfo _existingBookmarks = TableInfo.read(_db, "bookmarks");
        if (! _infoBookmarks.equals(_existingBookmarks)) {
          return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.cyvelio.tamilbible.database.Bookmarks).\n"
                  + " Expected:\n" + _infoBookmarks + "\n"
                  + " Found:\n" + _existingBookmarks);
        }
        // The capacity of 11 matches the eleven settings columns.
        final HashMap<String, TableInfo.Column> _columnsSettings = new HashMap<String, TableInfo.Column>(11);
        _columnsSettings.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontSize", new TableInfo.Column("fontSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontColor", new TableInfo.Column("fontColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontStyle", new TableInfo.Column("fontStyle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("adDate", new TableInfo.Column("adDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("adStatus", new TableInfo.Column("adStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("parallelReading", new TableInfo.Column("parallelReading", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontSpacing", new TableInfo.Column("fontSpacing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("lineSpacing", new TableInfo.Column("lineSpacing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("pageStyle", new TableInfo.Column("pageStyle", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSettings.put("fontAlpha", new TableInfo.Column("fontAlpha", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSettings = new TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings);
        final TableInfo _existingSettings = TableInfo.read(_db, "settings");
        if (! _infoSettings.equals(_existingSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "settings(com.cyvelio.tamilbible.database.AppSettings).\n"
                  + " Expected:\n" + _infoSettings + "\n"
                  + " Found:\n" + _existingSettings);
        }
        // The capacity of 3 matches the three dailyVerse columns.
        final HashMap<String, TableInfo.Column> _columnsDailyVerse = new HashMap<String, TableInfo.Column>(3);
        // day is not-null and is the whole primary key, matching PRIMARY KEY(`day`) in
        // createAllTables.
        _columnsDailyVerse.put("day", new TableInfo.Column("day", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerse.put("verse", new TableInfo.Column("verse", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDailyVerse.put("chapter", new TableInfo.Column("chapter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDailyVerse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDailyVerse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDailyVerse = new TableInfo("dailyVerse", _columnsDailyVerse, _foreignKeysDailyVerse, _indicesDailyVerse);
        // dailyVerse is the last check; a mismatch here still fails the open even after the other
        // three tables passed.
        final TableInfo _existingDailyVerse = TableInfo.read(_db, "dailyVerse");
        if (! _infoDailyVerse.equals(_existingDailyVerse)) {
          return new RoomOpenHelper.ValidationResult(false, "dailyVerse(com.cyvelio.tamilbible.database.DailyVerse).\n"
                  + " Expected:\n" + _infoDailyVerse + "\n"
                  + " Found:\n" + _existingDailyVerse);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b4b43196ffa63fff192d18d6f62a1c80", "08c13c4c114f4a198f0b63d40aeec538");
    // The file name comes from the builder, which here is tamilbible.db.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The builder's factory makes the helper, and _openCallback receives its create, open and
    // upgrade events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Tracks all four tables, so a write to any of them re-runs the observed queries that read
    // that table; these names must match the created tables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "bibleVerses","bookmarks","settings","dailyVerse");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // Getting the writable database may itself first create or validate the schema through the
    // open callback.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or, if one delete
      // fails, none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `bibleVerses`");
      _db.execSQL("DELETE FROM `bookmarks`");
      _db.execSQL("DELETE FROM `settings`");
      _db.execSQL("DELETE FROM `dailyVerse`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after a failure. It then forces a full WAL
      // checkpoint and runs VACUUM only outside any outer transaction, because SQLite refuses
      // VACUUM inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; Room checks these
    // against the converters given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The verses DAO here is VersesDao_AppDatabase_Impl, a different class from the one
    // AppDatabase2_Impl uses, because each is bound to its own database.
    _typeConvertersMap.put(VersesDao.class, VersesDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(BookmarksDao.class, BookmarksDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SettingsDao.class, SettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyVerseDao.class, DailyVerseDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs here and, below, no auto-migrations, since the schema has
    // one version.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public VersesDao versesDao() {
    // Fast path with no lock once the DAO exists.
    if (_versesDao != null) {
      return _versesDao;
    } else {
      // Locks on the database instance and checks again, so concurrent first calls build only one
      // DAO.
      synchronized(this) {
        if(_versesDao == null) {
          _versesDao = new VersesDao_AppDatabase_Impl(this);
        }
        return _versesDao;
      }
    }
  }

  @Override
  public BookmarksDao bookmarksDao() {
    // Uses the same double-checked build as versesDao, with the same lock.
    if (_bookmarksDao != null) {
      return _bookmarksDao;
    } else {
      synchronized(this) {
        if(_bookmarksDao == null) {
          _bookmarksDao = new BookmarksDao_Impl(this);
        }
        return _bookmarksDao;
      }
    }
  }

  @Override
  public SettingsDao settingsDao() {
    // Same pattern; a first call to any getter may briefly wait while another getter builds its
    // DAO.
    if (_settingsDao != null) {
      return _settingsDao;
    } else {
      synchronized(this) {
        if(_settingsDao == null) {
          _settingsDao = new SettingsDao_Impl(this);
        }
        return _settingsDao;
      }
    }
  }

  @Override
  public DailyVerseDao dailyVerseDao() {
    // Same pattern for the daily verse DAO.
    if (_dailyVerseDao != null) {
      return _dailyVerseDao;
    } else {
      synchronized(this) {
        if(_dailyVerseDao == null) {
          _dailyVerseDao = new DailyVerseDao_Impl(this);
        }
        return _dailyVerseDao;
      }
    }
  }
}

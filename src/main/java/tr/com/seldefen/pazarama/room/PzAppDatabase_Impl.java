/*
 * Holds the app's SQLite schema of five tables (two category hierarchies, text parameters, PanData
 * rows and per-user search history), the open helper that creates, drops or checks it, change
 * tracking, bulk clearing and the DAO instances. createOpenHelper wraps a schema-version-10
 * delegate in the platform helper. A new file gets createAllTables and then the onCreate
 * callbacks. Every open stores the database and starts the invalidation tracker before user
 * callbacks run. onValidateSchema compares the live tables with the expected layout table by
 * table. The three DAOs are created lazily, once each, and all share this database instance.
 */
package tr.com.seldefen.pazarama.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tr.com.seldefen.pazarama.room.dao.GTMDao;
import tr.com.seldefen.pazarama.room.dao.GTMDao_Impl;
import tr.com.seldefen.pazarama.room.dao.PanDataDao;
import tr.com.seldefen.pazarama.room.dao.PanDataDao_Impl;
import tr.com.seldefen.pazarama.room.dao.SearchHistoryDao;
import tr.com.seldefen.pazarama.room.dao.SearchHistoryDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PzAppDatabase_Impl extends PzAppDatabase {
  // Set at most once by PanDataDao(); volatile so a thread that sees it non-null also sees the
  // fully built DAO without taking the lock.
  private volatile PanDataDao _panDataDao;

  // Lazily created GTMDao_Impl; same volatile double-checked pattern as _panDataDao.
  private volatile GTMDao _gTMDao;

  // Lazily created SearchHistoryDao_Impl; same volatile double-checked pattern as _panDataDao.
  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate carries schema version 10. The two hash strings passed after it are compared
    // with the hash stored in room_master_table when the file is opened, so any schema edit here
    // must keep the stored hash and these arguments consistent.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // categoryId is the primary key and the only NOT NULL column here. categoryLevel is
        // nullable in this table but NOT NULL in MarketCategoryHierarchy, and onValidateSchema
        // expects exactly this difference.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryHierarchy` (`breadCrump` TEXT, `categoryId` TEXT NOT NULL, `categoryLevel` INTEGER, `itemCategoryId` TEXT, `itemCategory2Id` TEXT, `itemCategory3Id` TEXT, `itemCategory4Id` TEXT, `itemCategory5Id` TEXT, `itemCategory6Id` TEXT, `itemCategory7Id` TEXT, `itemCategory` TEXT, `itemCategory2` TEXT, `itemCategory3` TEXT, `itemCategory4` TEXT, `itemCategory5` TEXT, `itemCategory6` TEXT, `itemCategory7` TEXT, `item` TEXT, PRIMARY KEY(`categoryId`))");
        // Repeats the uniqueness the primary key already gives. It must stay, because
        // onValidateSchema expects this index and reports a mismatch without it.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CategoryHierarchy_categoryId` ON `CategoryHierarchy` (`categoryId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppParametersText` (`id` TEXT NOT NULL, `code` TEXT, `value` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `PanData` (`id` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column except filterModel is NOT NULL, so an insert with a null id, userId, query,
        // chipText or timestamp fails at the SQLite level.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SearchData` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `query` TEXT NOT NULL, `chipText` TEXT NOT NULL, `filterModel` TEXT, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Allows at most one row per (chipText, userId) pair. The same chip text can exist for
        // different users, but a second row with the same pair for one user breaks the constraint.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SearchData_chipText_userId` ON `SearchData` (`chipText`, `userId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MarketCategoryHierarchy` (`categoryId` TEXT NOT NULL, `categoryLevel` INTEGER NOT NULL, `breadCrump` TEXT, `itemCategory` TEXT, `itemCategory2` TEXT, `itemCategory3` TEXT, `itemCategory4` TEXT, `itemCategory5` TEXT, `itemCategory6` TEXT, `itemCategory7` TEXT, `itemCategoryId` TEXT, `itemCategory2Id` TEXT, `itemCategory3Id` TEXT, `itemCategory4Id` TEXT, `itemCategory5Id` TEXT, `itemCategory6Id` TEXT, `itemCategory7Id` TEXT, PRIMARY KEY(`categoryId`))");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MarketCategoryHierarchy_categoryId` ON `MarketCategoryHierarchy` (`categoryId`)");
        // Single-row bookkeeping table. Fixed id 42 plus INSERT OR REPLACE means rewriting the
        // hash replaces the row rather than adding one.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This stored hash must equal the identity hash passed to RoomOpenHelper, or opening an
        // existing file is rejected as a schema mismatch.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7ab027424ef21e0d3001b4e4cef88488')");
      }

      // Drops the five app tables but not room_master_table. It then tells every registered
      // callback that a destructive migration happened.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `CategoryHierarchy`");
        db.execSQL("DROP TABLE IF EXISTS `AppParametersText`");
        db.execSQL("DROP TABLE IF EXISTS `PanData`");
        db.execSQL("DROP TABLE IF EXISTS `SearchData`");
        db.execSQL("DROP TABLE IF EXISTS `MarketCategoryHierarchy`");
        // mCallbacks is copied to a local and null-checked because it stays null when no callbacks
        // were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables has built the tables, so
      // callbacks can insert seed rows safely.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase must be set before the tracker and user callbacks run, since both reach the
        // database through this instance.
        mDatabase = db;
        // Installs the change-tracking table and triggers for the tables listed in
        // createInvalidationTracker before any callback can write.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes any FTS content-sync triggers before migration SQL runs. None of the five tables
        // is FTS, so nothing is recreated afterwards.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Left empty: with no FTS tables or views, nothing has to be rebuilt after a migration.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      // For each table it builds the expected TableInfo, reads the real one with TableInfo.read
      // and compares them. It returns a failure naming the first mismatching table with both
      // layouts in the message; later tables are not checked.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        // Capacity 18 matches the column count. Column arguments are name, SQL type, NOT NULL
        // flag, 1-based primary key position (0 means not part of the key), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsCategoryHierarchy = new HashMap<String, TableInfo.Column>(18);
        _columnsCategoryHierarchy.put("breadCrump", new TableInfo.Column("breadCrump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // categoryId: notNull true and primary key position 1, matching "categoryId TEXT NOT NULL"
        // and PRIMARY KEY(categoryId) in createAllTables.
        _columnsCategoryHierarchy.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("categoryLevel", new TableInfo.Column("categoryLevel", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategoryId", new TableInfo.Column("itemCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory2Id", new TableInfo.Column("itemCategory2Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory3Id", new TableInfo.Column("itemCategory3Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory4Id", new TableInfo.Column("itemCategory4Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory5Id", new TableInfo.Column("itemCategory5Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory6Id", new TableInfo.Column("itemCategory6Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory7Id", new TableInfo.Column("itemCategory7Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory", new TableInfo.Column("itemCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory2", new TableInfo.Column("itemCategory2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory3", new TableInfo.Column("itemCategory3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory4", new TableInfo.Column("itemCategory4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory5", new TableInfo.Column("itemCategory5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory6", new TableInfo.Column("itemCategory6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("itemCategory7", new TableInfo.Column("itemCategory7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryHierarchy.put("item", new TableInfo.Column("item", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected, so a live table that gained one would fail the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryHierarchy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryHierarchy = new HashSet<TableInfo.Index>(1);
        // Unique index on categoryId, ascending. The name, uniqueness flag, columns and orders
        // must all match what the CREATE INDEX statement produced.
        _indicesCategoryHierarchy.add(new TableInfo.Index("index_CategoryHierarchy_categoryId", true, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoCategoryHierarchy = new TableInfo("CategoryHierarchy", _columnsCategoryHierarchy, _foreignKeysCategoryHierarchy, _indicesCategoryHierarchy);
        final TableInfo _existingCategoryHierarchy = TableInfo.read(db, "CategoryHierarchy");
        // equals compares table name, columns, foreign keys and indices. For example, a file where
        // categoryLevel was created NOT NULL fails here, because the expected column has notNull
        // false.
        if (!_infoCategoryHierarchy.equals(_existingCategoryHierarchy)) {
          // The message pairs the table name with the entity class it maps to, so a failure shows
          // which model disagrees with the file.
          return new RoomOpenHelper.ValidationResult(false, "CategoryHierarchy(tr.com.seldefen.pazarama.room.entity.PZGTMCategoryHierarchyResponseEntity).\n"
                  + " Expected:\n" + _infoCategoryHierarchy + "\n"
                  + " Found:\n" + _existingCategoryHierarchy);
        }
        // Three columns with only id as a NOT NULL primary key; no foreign keys or indices are
        // expected.
        final HashMap<String, TableInfo.Column> _columnsAppParametersText = new HashMap<String, TableInfo.Column>(3);
        _columnsAppParametersText.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppParametersText.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppParametersText.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppParametersText = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppParametersText = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppParametersText = new TableInfo("AppParametersText", _columnsAppParametersText, _foreignKeysAppParametersText, _indicesAppParametersText);
        final TableInfo _existingAppParametersText = TableInfo.read(db, "AppParametersText");
        if (!_infoAppParametersText.equals(_existingAppParametersText)) {
          return new RoomOpenHelper.ValidationResult(false, "AppParametersText(tr.com.seldefen.pazarama.room.entity.PzAppContentTextParameter).\n"
                  + " Expected:\n" + _infoAppParametersText + "\n"
                  + " Found:\n" + _existingAppParametersText);
        }
        // Both columns are NOT NULL, with id the sole primary key, matching the PanData CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsPanData = new HashMap<String, TableInfo.Column>(2);
        _columnsPanData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPanData.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPanData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPanData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPanData = new TableInfo("PanData", _columnsPanData, _foreignKeysPanData, _indicesPanData);
        final TableInfo _existingPanData = TableInfo.read(db, "PanData");
        if (!_infoPanData.equals(_existingPanData)) {
          return new RoomOpenHelper.ValidationResult(false, "PanData(tr.com.seldefen.pazarama.room.entity.PanDataEntity).\n"
                  + " Expected:\n" + _infoPanData + "\n"
                  + " Found:\n" + _existingPanData);
        }
        // Six columns. Only filterModel is nullable, and timestamp is the one INTEGER column.
        final HashMap<String, TableInfo.Column> _columnsSearchData = new HashMap<String, TableInfo.Column>(6);
        _columnsSearchData.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchData.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchData.put("query", new TableInfo.Column("query", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchData.put("chipText", new TableInfo.Column("chipText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchData.put("filterModel", new TableInfo.Column("filterModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchData.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchData = new HashSet<TableInfo.Index>(1);
        // Column order matters: chipText first, then userId, both ascending. An index declared as
        // (userId, chipText) would not match.
        _indicesSearchData.add(new TableInfo.Index("index_SearchData_chipText_userId", true, Arrays.asList("chipText", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoSearchData = new TableInfo("SearchData", _columnsSearchData, _foreignKeysSearchData, _indicesSearchData);
        final TableInfo _existingSearchData = TableInfo.read(db, "SearchData");
        if (!_infoSearchData.equals(_existingSearchData)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchData(tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity).\n"
                  + " Expected:\n" + _infoSearchData + "\n"
                  + " Found:\n" + _existingSearchData);
        }
        // 17 columns: the same category id and name columns as CategoryHierarchy but without item,
        // and categoryLevel is NOT NULL here.
        final HashMap<String, TableInfo.Column> _columnsMarketCategoryHierarchy = new HashMap<String, TableInfo.Column>(17);
        _columnsMarketCategoryHierarchy.put("categoryId", new TableInfo.Column("categoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("categoryLevel", new TableInfo.Column("categoryLevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("breadCrump", new TableInfo.Column("breadCrump", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory", new TableInfo.Column("itemCategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory2", new TableInfo.Column("itemCategory2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory3", new TableInfo.Column("itemCategory3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory4", new TableInfo.Column("itemCategory4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory5", new TableInfo.Column("itemCategory5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory6", new TableInfo.Column("itemCategory6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory7", new TableInfo.Column("itemCategory7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategoryId", new TableInfo.Column("itemCategoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory2Id", new TableInfo.Column("itemCategory2Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory3Id", new TableInfo.Column("itemCategory3Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory4Id", new TableInfo.Column("itemCategory4Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory5Id", new TableInfo.Column("itemCategory5Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory6Id", new TableInfo.Column("itemCategory6Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarketCategoryHierarchy.put("itemCategory7Id", new TableInfo.Column("itemCategory7Id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMarketCategoryHierarchy = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMarketCategoryHierarchy = new HashSet<TableInfo.Index>(1);
        _indicesMarketCategoryHierarchy.add(new TableInfo.Index("index_MarketCategoryHierarchy_categoryId", true, Arrays.asList("categoryId"), Arrays.asList("ASC")));
        final TableInfo _infoMarketCategoryHierarchy = new TableInfo("MarketCategoryHierarchy", _columnsMarketCategoryHierarchy, _foreignKeysMarketCategoryHierarchy, _indicesMarketCategoryHierarchy);
        final TableInfo _existingMarketCategoryHierarchy = TableInfo.read(db, "MarketCategoryHierarchy");
        if (!_infoMarketCategoryHierarchy.equals(_existingMarketCategoryHierarchy)) {
          return new RoomOpenHelper.ValidationResult(false, "MarketCategoryHierarchy(tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel).\n"
                  + " Expected:\n" + _infoMarketCategoryHierarchy + "\n"
                  + " Found:\n" + _existingMarketCategoryHierarchy);
        }
        // Reached only when all five tables matched; the message is null because there is nothing
        // to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7ab027424ef21e0d3001b4e4cef88488", "9af246ae2be3b3ea41f420c832cb6695");
    // The platform helper is configured with the context and file name from Room's configuration,
    // with RoomOpenHelper as the callback that drives create, migrate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The concrete helper comes from the factory in the configuration, so the SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views exist in this schema.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for the tables named here. A new table left out of this list
    // would never trigger query invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "CategoryHierarchy","AppParametersText","PanData","SearchData","MarketCategoryHierarchy");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless main-thread queries were allowed, because
    // deleting every row and VACUUM can block for a long time.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      beginTransaction();
      _db.execSQL("DELETE FROM `CategoryHierarchy`");
      _db.execSQL("DELETE FROM `AppParametersText`");
      _db.execSQL("DELETE FROM `PanData`");
      _db.execSQL("DELETE FROM `SearchData`");
      _db.execSQL("DELETE FROM `MarketCategoryHierarchy`");
      setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws. Without setTransactionSuccessful having run,
      // endTransaction rolls the deletes back.
      endTransaction();
      // A full WAL checkpoint moves logged pages into the main file so the following VACUUM can
      // shrink it. The returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation asks for, so the
  // converters supplied at build time can be checked against them.
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PanDataDao.class, PanDataDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GTMDao.class, GTMDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty set: this schema declares no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Contributes no automatic migrations; the supplied spec map is not read.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read is the fast path once the DAO exists; inside the
  // lock the field is re-checked so two racing threads still create only one PanDataDao_Impl.
  @Override
  public PanDataDao PanDataDao() {
    if (_panDataDao != null) {
      return _panDataDao;
    } else {
      synchronized(this) {
        if(_panDataDao == null) {
          _panDataDao = new PanDataDao_Impl(this);
        }
        return _panDataDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as PanDataDao(), building one GTMDao_Impl bound to this
  // database.
  @Override
  public GTMDao GTMDao() {
    if (_gTMDao != null) {
      return _gTMDao;
    } else {
      synchronized(this) {
        if(_gTMDao == null) {
          _gTMDao = new GTMDao_Impl(this);
        }
        return _gTMDao;
      }
    }
  }

  // Same lazy, lock-guarded creation as PanDataDao(), building one SearchHistoryDao_Impl bound to
  // this database.
  @Override
  public SearchHistoryDao SearchHistoryDao() {
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}

/*
 * Stores and reads three kinds of rows in a Room-managed SQLite database: category hierarchy
 * entities in CategoryHierarchy, market category models in MarketCategoryHierarchy, and code/value
 * text parameters in AppParametersText. The constructor builds one insert or delete adapter per
 * write path, each holding its SQL and a bind routine that maps entity getters to positional
 * placeholders. Every write method wraps its adapter call in a database transaction, so a batch is
 * committed as a whole or rolled back as a whole. Every read method acquires a pooled query, binds
 * its arguments, maps cursor columns by name into new objects, then closes the cursor and releases
 * the query in a finally block. The BasketItem held by a category hierarchy entity is kept as a
 * string column and passes through PzAppDBConverters on both the write path and the read path.
 */
package tr.com.seldefen.pazarama.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import tr.com.seldefen.pazarama.network.response.BasketItem;
import tr.com.seldefen.pazarama.room.PzAppDBConverters;
import tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel;
import tr.com.seldefen.pazarama.room.entity.PZGTMCategoryHierarchyResponseEntity;
import tr.com.seldefen.pazarama.room.entity.PzAppContentTextParameter;

/**
 * Implements GTMDao for a single RoomDatabase. Every field is final and set during construction,
 * so the adapters and the shared statement are built once and reused by every later call on the
 * same instance.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GTMDao_Impl implements GTMDao {
  // The one database that every adapter, shared statement, transaction and query below runs
  // against; the constructor passes it to each adapter so that they all share its connection and
  // transaction state.
  private final RoomDatabase __db;

  // Writes PZGTMCategoryHierarchyResponseEntity rows to CategoryHierarchy. It is used by both the
  // list insert and the varargs insert, so both paths bind columns in exactly the same way.
  private final EntityInsertionAdapter<PZGTMCategoryHierarchyResponseEntity> __insertionAdapterOfPZGTMCategoryHierarchyResponseEntity;

  // One converter instance per DAO, created by this field initializer. It is used only for the
  // item column: serialising a BasketItem when binding, and parsing the stored string back when
  // reading either CategoryHierarchy query.
  private final PzAppDBConverters __pzAppDBConverters = new PzAppDBConverters();

  // Writes PzAppContentTextParameter rows to AppParametersText; its only caller is
  // insertAppContentTextParameters.
  private final EntityInsertionAdapter<PzAppContentTextParameter> __insertionAdapterOfPzAppContentTextParameter;

  // Writes MarketGtmCategoryModel rows to MarketCategoryHierarchy. Its column order differs from
  // the CategoryHierarchy adapter, so the two bind routines cannot be swapped or merged.
  private final EntityInsertionAdapter<MarketGtmCategoryModel> __insertionAdapterOfMarketGtmCategoryModel;

  // Deletes one CategoryHierarchy row, matching on the entity's categoryId alone; the entity's
  // other fields play no part in the delete.
  private final EntityDeletionOrUpdateAdapter<PZGTMCategoryHierarchyResponseEntity> __deletionAdapterOfPZGTMCategoryHierarchyResponseEntity;

  // Reusable statement that empties CategoryHierarchy. deleteCategoryHierarchies acquires it and
  // releases it around each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCategoryHierarchies;

  // Only builds the adapters and the shared statement and stores the database; no SQL runs here.
  // Each anonymous subclass supplies its SQL through createQuery, and the DAO methods below are
  // what actually execute it.
  public GTMDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPZGTMCategoryHierarchyResponseEntity = new EntityInsertionAdapter<PZGTMCategoryHierarchyResponseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, a row that breaks a primary-key or unique constraint is deleted and the
        // new row written in its place, so a re-insert overwrites instead of failing. There are 18
        // columns and 18 placeholders, and the bind routine below fills them strictly by position.
        return "INSERT OR REPLACE INTO `CategoryHierarchy` (`breadCrump`,`categoryId`,`categoryLevel`,`itemCategoryId`,`itemCategory2Id`,`itemCategory3Id`,`itemCategory4Id`,`itemCategory5Id`,`itemCategory6Id`,`itemCategory7Id`,`itemCategory`,`itemCategory2`,`itemCategory3`,`itemCategory4`,`itemCategory5`,`itemCategory6`,`itemCategory7`,`item`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills each 1-based placeholder in the same order as the column list above. For example,
      // breadCrump "a>b", categoryId "12" and a null categoryLevel give slot 1 = "a>b", slot 2 =
      // "12", slot 3 = NULL. A null getter value is bound as SQL NULL, not as an empty string.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PZGTMCategoryHierarchyResponseEntity value) {
        if (value.getBreadCrump() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getBreadCrump());
        }
        if (value.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCategoryId());
        }
        // categoryLevel is a boxed value here. It is checked for null before being passed to
        // bindLong, because unboxing a null would throw NullPointerException.
        if (value.getCategoryLevel() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getCategoryLevel());
        }
        if (value.getItemCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getItemCategoryId());
        }
        if (value.getItemCategory2Id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getItemCategory2Id());
        }
        if (value.getItemCategory3Id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getItemCategory3Id());
        }
        if (value.getItemCategory4Id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getItemCategory4Id());
        }
        if (value.getItemCategory5Id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getItemCategory5Id());
        }
        if (value.getItemCategory6Id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getItemCategory6Id());
        }
        if (value.getItemCategory7Id() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getItemCategory7Id());
        }
        if (value.getItemCategory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getItemCategory());
        }
        if (value.getItemCategory2() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getItemCategory2());
        }
        if (value.getItemCategory3() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getItemCategory3());
        }
        if (value.getItemCategory4() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getItemCategory4());
        }
        if (value.getItemCategory5() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getItemCategory5());
        }
        if (value.getItemCategory6() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getItemCategory6());
        }
        if (value.getItemCategory7() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getItemCategory7());
        }
        // The item column stores the converter's string form, not the BasketItem itself. If the
        // converter returns null, the column is written as NULL, and the read path later hands
        // that null back to the converter.
        final String _tmp = __pzAppDBConverters.convertBasketItemToString(value.getItem());
        if (_tmp == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPzAppContentTextParameter = new EntityInsertionAdapter<PzAppContentTextParameter>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Three columns bound in order id, code, value. Any getter that returns null is stored as
        // NULL.
        return "INSERT OR REPLACE INTO `AppParametersText` (`id`,`code`,`value`) VALUES (?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PzAppContentTextParameter value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getCode() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getCode());
        }
        if (value.getValue() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getValue());
        }
      }
    };
    this.__insertionAdapterOfMarketGtmCategoryModel = new EntityInsertionAdapter<MarketGtmCategoryModel>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same field names as CategoryHierarchy but a different order, and no item column:
        // categoryId is slot 1 here, and slot 11 is itemCategoryId, whereas slot 11 in the
        // CategoryHierarchy insert is itemCategory. Reordering this column list means reordering
        // the bind calls to match.
        return "INSERT OR REPLACE INTO `MarketCategoryHierarchy` (`categoryId`,`categoryLevel`,`breadCrump`,`itemCategory`,`itemCategory2`,`itemCategory3`,`itemCategory4`,`itemCategory5`,`itemCategory6`,`itemCategory7`,`itemCategoryId`,`itemCategory2Id`,`itemCategory3Id`,`itemCategory4Id`,`itemCategory5Id`,`itemCategory6Id`,`itemCategory7Id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarketGtmCategoryModel value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
        // categoryLevel is a primitive int on this model, so it is always bound with no null
        // branch. This insert never writes NULL to this column, and a level of 0 is stored as 0.
        statement.bindLong(2, value.getCategoryLevel());
        if (value.getBreadCrump() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getBreadCrump());
        }
        if (value.getItemCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getItemCategory());
        }
        if (value.getItemCategory2() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getItemCategory2());
        }
        if (value.getItemCategory3() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getItemCategory3());
        }
        if (value.getItemCategory4() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getItemCategory4());
        }
        if (value.getItemCategory5() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getItemCategory5());
        }
        if (value.getItemCategory6() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getItemCategory6());
        }
        if (value.getItemCategory7() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getItemCategory7());
        }
        if (value.getItemCategoryId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getItemCategoryId());
        }
        if (value.getItemCategory2Id() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getItemCategory2Id());
        }
        if (value.getItemCategory3Id() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getItemCategory3Id());
        }
        if (value.getItemCategory4Id() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getItemCategory4Id());
        }
        if (value.getItemCategory5Id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getItemCategory5Id());
        }
        if (value.getItemCategory6Id() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getItemCategory6Id());
        }
        if (value.getItemCategory7Id() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getItemCategory7Id());
        }
      }
    };
    this.__deletionAdapterOfPZGTMCategoryHierarchyResponseEntity = new EntityDeletionOrUpdateAdapter<PZGTMCategoryHierarchyResponseEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Because the comparison is `=`, an entity whose categoryId is null binds NULL, and
        // `categoryId = NULL` is never true in SQL, so that delete removes no rows. A non-null id
        // removes every row carrying that id.
        return "DELETE FROM `CategoryHierarchy` WHERE `categoryId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PZGTMCategoryHierarchyResponseEntity value) {
        if (value.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCategoryId());
        }
      }
    };
    this.__preparedStmtOfDeleteCategoryHierarchies = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause, so every row in CategoryHierarchy goes. MarketCategoryHierarchy and
        // AppParametersText are left untouched.
        final String _query = "DELETE FROM CategoryHierarchy";
        return _query;
      }
    };
  }

  // Returns an empty list because the only converter this class uses is built in place by the
  // field initializer, not supplied to it from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // All rows in the list go in within one transaction. If the third of three inserts throws,
  // endTransaction runs without the success mark and the first two are rolled back as well,
  // leaving the table as it was. An empty list commits an empty transaction.
  @Override
  public void insertCategoryHierarchyList(List<PZGTMCategoryHierarchyResponseEntity> hierarchyList) {
    // Room guard that fails fast when this blocking call is made from a coroutine context
    // belonging to a suspending transaction. It runs before beginTransaction so that no
    // transaction is opened in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPZGTMCategoryHierarchyResponseEntity.insert(hierarchyList);
      // Must follow the insert. An exception from the insert skips this line, so endTransaction
      // rolls back; if this line is moved before the insert, a failed insert could be committed
      // partially.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs, closing the transaction whether it commits or rolls back. Leaving it out
      // would leave the transaction open on this connection.
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert, with the same all-or-nothing transaction. Calling it with no
  // arguments passes an empty array, so nothing is written but a transaction is still opened and
  // committed.
  @Override
  public void insertCategoryHierarchy(PZGTMCategoryHierarchyResponseEntity... categoryHierarchyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPZGTMCategoryHierarchyResponseEntity.insert(categoryHierarchyEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every model in MarketCategoryHierarchy within one transaction, so a
  // failure on any element rolls back the whole list.
  @Override
  public void insertMarketCategoryHierarchyList(List<MarketGtmCategoryModel> marketCategoryHierarchyList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketGtmCategoryModel.insert(marketCategoryHierarchyList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts or replaces every text parameter in AppParametersText within one transaction. Because
  // of OR REPLACE, reloading a parameter set overwrites rows whose key clashes instead of failing.
  @Override
  public void insertAppContentTextParameters(List<PzAppContentTextParameter> parameters) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPzAppContentTextParameter.insert(parameters);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row or rows whose categoryId matches the given entity, inside its own transaction.
  @Override
  public void deleteCategoryHierarchy(PZGTMCategoryHierarchyResponseEntity categoryHierarchyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows removed, but the value is discarded here, so a caller
      // cannot tell whether a matching row existed.
      __deletionAdapterOfPZGTMCategoryHierarchyResponseEntity.handle(categoryHierarchyEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The shared statement is acquired before the transaction begins and released in the outer
  // finally, so it goes back for reuse even when the delete or the commit throws.
  @Override
  public void deleteCategoryHierarchies() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCategoryHierarchies.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is discarded. On an empty table the call succeeds and
        // removes nothing.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteCategoryHierarchies.release(_stmt);
    }
  }

  // Reads the whole table with no WHERE and no ORDER BY, so rows come back in whatever order
  // SQLite yields them. An empty table gives an empty list, never null.
  @Override
  public List<PZGTMCategoryHierarchyResponseEntity> getAllCategories() {
    final String _sql = "Select * From CategoryHierarchy";
    // Acquires a pooled query object with zero bind arguments. It must be released after use; the
    // finally block below does this.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory (false) and with no cancellation
    // signal (null). The cursor therefore reads straight from the database and must be closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the physical column order
      // of the table does not matter. If a named column is missing from the result, the lookup
      // throws instead of reading the wrong column.
      final int _cursorIndexOfBreadCrump = CursorUtil.getColumnIndexOrThrow(_cursor, "breadCrump");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLevel");
      final int _cursorIndexOfItemCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryId");
      final int _cursorIndexOfItemCategory2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2Id");
      final int _cursorIndexOfItemCategory3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3Id");
      final int _cursorIndexOfItemCategory4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4Id");
      final int _cursorIndexOfItemCategory5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5Id");
      final int _cursorIndexOfItemCategory6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6Id");
      final int _cursorIndexOfItemCategory7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7Id");
      final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory");
      final int _cursorIndexOfItemCategory2 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2");
      final int _cursorIndexOfItemCategory3 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3");
      final int _cursorIndexOfItemCategory4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4");
      final int _cursorIndexOfItemCategory5 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5");
      final int _cursorIndexOfItemCategory6 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6");
      final int _cursorIndexOfItemCategory7 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      // Presizes the list to the row count so it does not grow while rows are added.
      final List<PZGTMCategoryHierarchyResponseEntity> _result = new ArrayList<PZGTMCategoryHierarchyResponseEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext both advances it and ends the loop
      // after the last row.
      while (_cursor.moveToNext()) {
        final PZGTMCategoryHierarchyResponseEntity _item;
        final String _tmpBreadCrump;
        if (_cursor.isNull(_cursorIndexOfBreadCrump)) {
          _tmpBreadCrump = null;
        } else {
          _tmpBreadCrump = _cursor.getString(_cursorIndexOfBreadCrump);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // Kept as Integer so that a NULL level reads back as null and not as 0, matching the null
        // check used when binding.
        final Integer _tmpCategoryLevel;
        if (_cursor.isNull(_cursorIndexOfCategoryLevel)) {
          _tmpCategoryLevel = null;
        } else {
          _tmpCategoryLevel = _cursor.getInt(_cursorIndexOfCategoryLevel);
        }
        final String _tmpItemCategoryId;
        if (_cursor.isNull(_cursorIndexOfItemCategoryId)) {
          _tmpItemCategoryId = null;
        } else {
          _tmpItemCategoryId = _cursor.getString(_cursorIndexOfItemCategoryId);
        }
        final String _tmpItemCategory2Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory2Id)) {
          _tmpItemCategory2Id = null;
        } else {
          _tmpItemCategory2Id = _cursor.getString(_cursorIndexOfItemCategory2Id);
        }
        final String _tmpItemCategory3Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory3Id)) {
          _tmpItemCategory3Id = null;
        } else {
          _tmpItemCategory3Id = _cursor.getString(_cursorIndexOfItemCategory3Id);
        }
        final String _tmpItemCategory4Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory4Id)) {
          _tmpItemCategory4Id = null;
        } else {
          _tmpItemCategory4Id = _cursor.getString(_cursorIndexOfItemCategory4Id);
        }
        final String _tmpItemCategory5Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory5Id)) {
          _tmpItemCategory5Id = null;
        } else {
          _tmpItemCategory5Id = _cursor.getString(_cursorIndexOfItemCategory5Id);
        }
        final String _tmpItemCategory6Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory6Id)) {
          _tmpItemCategory6Id = null;
        } else {
          _tmpItemCategory6Id = _cursor.getString(_cursorIndexOfItemCategory6Id);
        }
        final String _tmpItemCategory7Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory7Id)) {
          _tmpItemCategory7Id = null;
        } else {
          _tmpItemCategory7Id = _cursor.getString(_cursorIndexOfItemCategory7Id);
        }
        final String _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getString(_cursorIndexOfItemCategory);
        }
        final String _tmpItemCategory2;
        if (_cursor.isNull(_cursorIndexOfItemCategory2)) {
          _tmpItemCategory2 = null;
        } else {
          _tmpItemCategory2 = _cursor.getString(_cursorIndexOfItemCategory2);
        }
        final String _tmpItemCategory3;
        if (_cursor.isNull(_cursorIndexOfItemCategory3)) {
          _tmpItemCategory3 = null;
        } else {
          _tmpItemCategory3 = _cursor.getString(_cursorIndexOfItemCategory3);
        }
        final String _tmpItemCategory4;
        if (_cursor.isNull(_cursorIndexOfItemCategory4)) {
          _tmpItemCategory4 = null;
        } else {
          _tmpItemCategory4 = _cursor.getString(_cursorIndexOfItemCategory4);
        }
        final String _tmpItemCategory5;
        if (_cursor.isNull(_cursorIndexOfItemCategory5)) {
          _tmpItemCategory5 = null;
        } else {
          _tmpItemCategory5 = _cursor.getString(_cursorIndexOfItemCategory5);
        }
        final String _tmpItemCategory6;
        if (_cursor.isNull(_cursorIndexOfItemCategory6)) {
          _tmpItemCategory6 = null;
        } else {
          _tmpItemCategory6 = _cursor.getString(_cursorIndexOfItemCategory6);
        }
        final String _tmpItemCategory7;
        if (_cursor.isNull(_cursorIndexOfItemCategory7)) {
          _tmpItemCategory7 = null;
        } else {
          _tmpItemCategory7 = _cursor.getString(_cursorIndexOfItemCategory7);
        }
        final BasketItem _tmpItem;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItem);
        }
        // Called even when the column is NULL, so the converter receives null in that case.
        // Whatever it returns for null becomes the entity's item.
        _tmpItem = __pzAppDBConverters.convertStringToBasketItem(_tmp);
        // Arguments follow the entity constructor's order, from breadCrump first to item last, not
        // the order in which the columns were looked up. A swap between two String ids would
        // compile and silently store values in the wrong fields.
        _item = new PZGTMCategoryHierarchyResponseEntity(_tmpBreadCrump,_tmpCategoryId,_tmpCategoryLevel,_tmpItemCategoryId,_tmpItemCategory2Id,_tmpItemCategory3Id,_tmpItemCategory4Id,_tmpItemCategory5Id,_tmpItemCategory6Id,_tmpItemCategory7Id,_tmpItemCategory,_tmpItemCategory2,_tmpItemCategory3,_tmpItemCategory4,_tmpItemCategory5,_tmpItemCategory6,_tmpItemCategory7,_tmpItem);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor before releasing the pooled query. Being in finally, both run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the first matching row, or null when there is none. A null categoryId binds NULL,
  // which `=` never matches, so the result is null.
  @Override
  public MarketGtmCategoryModel getMarketCategoryHierarchy(String categoryId) {
    final String _sql = "Select * From MarketCategoryHierarchy ch Where ch.categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions are 1-based, and this query has exactly one placeholder.
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLevel");
      final int _cursorIndexOfBreadCrump = CursorUtil.getColumnIndexOrThrow(_cursor, "breadCrump");
      final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory");
      final int _cursorIndexOfItemCategory2 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2");
      final int _cursorIndexOfItemCategory3 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3");
      final int _cursorIndexOfItemCategory4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4");
      final int _cursorIndexOfItemCategory5 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5");
      final int _cursorIndexOfItemCategory6 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6");
      final int _cursorIndexOfItemCategory7 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7");
      final int _cursorIndexOfItemCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryId");
      final int _cursorIndexOfItemCategory2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2Id");
      final int _cursorIndexOfItemCategory3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3Id");
      final int _cursorIndexOfItemCategory4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4Id");
      final int _cursorIndexOfItemCategory5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5Id");
      final int _cursorIndexOfItemCategory6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6Id");
      final int _cursorIndexOfItemCategory7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7Id");
      final MarketGtmCategoryModel _result;
      // moveToFirst returns false on an empty result, which takes the null branch. Any rows after
      // the first are ignored.
      if (_cursor.moveToFirst()) {
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        // Read with no NULL check into a primitive int, mirroring the insert adapter, which never
        // writes NULL to this column.
        final int _tmpCategoryLevel;
        _tmpCategoryLevel = _cursor.getInt(_cursorIndexOfCategoryLevel);
        final String _tmpBreadCrump;
        if (_cursor.isNull(_cursorIndexOfBreadCrump)) {
          _tmpBreadCrump = null;
        } else {
          _tmpBreadCrump = _cursor.getString(_cursorIndexOfBreadCrump);
        }
        final String _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getString(_cursorIndexOfItemCategory);
        }
        final String _tmpItemCategory2;
        if (_cursor.isNull(_cursorIndexOfItemCategory2)) {
          _tmpItemCategory2 = null;
        } else {
          _tmpItemCategory2 = _cursor.getString(_cursorIndexOfItemCategory2);
        }
        final String _tmpItemCategory3;
        if (_cursor.isNull(_cursorIndexOfItemCategory3)) {
          _tmpItemCategory3 = null;
        } else {
          _tmpItemCategory3 = _cursor.getString(_cursorIndexOfItemCategory3);
        }
        final String _tmpItemCategory4;
        if (_cursor.isNull(_cursorIndexOfItemCategory4)) {
          _tmpItemCategory4 = null;
        } else {
          _tmpItemCategory4 = _cursor.getString(_cursorIndexOfItemCategory4);
        }
        final String _tmpItemCategory5;
        if (_cursor.isNull(_cursorIndexOfItemCategory5)) {
          _tmpItemCategory5 = null;
        } else {
          _tmpItemCategory5 = _cursor.getString(_cursorIndexOfItemCategory5);
        }
        final String _tmpItemCategory6;
        if (_cursor.isNull(_cursorIndexOfItemCategory6)) {
          _tmpItemCategory6 = null;
        } else {
          _tmpItemCategory6 = _cursor.getString(_cursorIndexOfItemCategory6);
        }
        final String _tmpItemCategory7;
        if (_cursor.isNull(_cursorIndexOfItemCategory7)) {
          _tmpItemCategory7 = null;
        } else {
          _tmpItemCategory7 = _cursor.getString(_cursorIndexOfItemCategory7);
        }
        final String _tmpItemCategoryId;
        if (_cursor.isNull(_cursorIndexOfItemCategoryId)) {
          _tmpItemCategoryId = null;
        } else {
          _tmpItemCategoryId = _cursor.getString(_cursorIndexOfItemCategoryId);
        }
        final String _tmpItemCategory2Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory2Id)) {
          _tmpItemCategory2Id = null;
        } else {
          _tmpItemCategory2Id = _cursor.getString(_cursorIndexOfItemCategory2Id);
        }
        final String _tmpItemCategory3Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory3Id)) {
          _tmpItemCategory3Id = null;
        } else {
          _tmpItemCategory3Id = _cursor.getString(_cursorIndexOfItemCategory3Id);
        }
        final String _tmpItemCategory4Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory4Id)) {
          _tmpItemCategory4Id = null;
        } else {
          _tmpItemCategory4Id = _cursor.getString(_cursorIndexOfItemCategory4Id);
        }
        final String _tmpItemCategory5Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory5Id)) {
          _tmpItemCategory5Id = null;
        } else {
          _tmpItemCategory5Id = _cursor.getString(_cursorIndexOfItemCategory5Id);
        }
        final String _tmpItemCategory6Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory6Id)) {
          _tmpItemCategory6Id = null;
        } else {
          _tmpItemCategory6Id = _cursor.getString(_cursorIndexOfItemCategory6Id);
        }
        final String _tmpItemCategory7Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory7Id)) {
          _tmpItemCategory7Id = null;
        } else {
          _tmpItemCategory7Id = _cursor.getString(_cursorIndexOfItemCategory7Id);
        }
        // Arguments follow MarketGtmCategoryModel's order, which begins with categoryId and has no
        // item, unlike the CategoryHierarchy entity.
        _result = new MarketGtmCategoryModel(_tmpCategoryId,_tmpCategoryLevel,_tmpBreadCrump,_tmpItemCategory,_tmpItemCategory2,_tmpItemCategory3,_tmpItemCategory4,_tmpItemCategory5,_tmpItemCategory6,_tmpItemCategory7,_tmpItemCategoryId,_tmpItemCategory2Id,_tmpItemCategory3Id,_tmpItemCategory4Id,_tmpItemCategory5Id,_tmpItemCategory6Id,_tmpItemCategory7Id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up a CategoryHierarchy row by categoryId. It returns the first match, or null when
  // nothing matches or the id is null, because `= NULL` matches no row.
  @Override
  public PZGTMCategoryHierarchyResponseEntity getCategoryHierarchy(String categoryId) {
    final String _sql = "Select * From CategoryHierarchy ch Where ch.categoryId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfBreadCrump = CursorUtil.getColumnIndexOrThrow(_cursor, "breadCrump");
      final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
      final int _cursorIndexOfCategoryLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryLevel");
      final int _cursorIndexOfItemCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategoryId");
      final int _cursorIndexOfItemCategory2Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2Id");
      final int _cursorIndexOfItemCategory3Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3Id");
      final int _cursorIndexOfItemCategory4Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4Id");
      final int _cursorIndexOfItemCategory5Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5Id");
      final int _cursorIndexOfItemCategory6Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6Id");
      final int _cursorIndexOfItemCategory7Id = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7Id");
      final int _cursorIndexOfItemCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory");
      final int _cursorIndexOfItemCategory2 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory2");
      final int _cursorIndexOfItemCategory3 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory3");
      final int _cursorIndexOfItemCategory4 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory4");
      final int _cursorIndexOfItemCategory5 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory5");
      final int _cursorIndexOfItemCategory6 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory6");
      final int _cursorIndexOfItemCategory7 = CursorUtil.getColumnIndexOrThrow(_cursor, "itemCategory7");
      final int _cursorIndexOfItem = CursorUtil.getColumnIndexOrThrow(_cursor, "item");
      final PZGTMCategoryHierarchyResponseEntity _result;
      // Only the first row is mapped. If several rows share the categoryId, the one returned
      // depends on SQLite's unordered scan.
      if (_cursor.moveToFirst()) {
        final String _tmpBreadCrump;
        if (_cursor.isNull(_cursorIndexOfBreadCrump)) {
          _tmpBreadCrump = null;
        } else {
          _tmpBreadCrump = _cursor.getString(_cursorIndexOfBreadCrump);
        }
        final String _tmpCategoryId;
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
        }
        final Integer _tmpCategoryLevel;
        if (_cursor.isNull(_cursorIndexOfCategoryLevel)) {
          _tmpCategoryLevel = null;
        } else {
          _tmpCategoryLevel = _cursor.getInt(_cursorIndexOfCategoryLevel);
        }
        final String _tmpItemCategoryId;
        if (_cursor.isNull(_cursorIndexOfItemCategoryId)) {
          _tmpItemCategoryId = null;
        } else {
          _tmpItemCategoryId = _cursor.getString(_cursorIndexOfItemCategoryId);
        }
        final String _tmpItemCategory2Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory2Id)) {
          _tmpItemCategory2Id = null;
        } else {
          _tmpItemCategory2Id = _cursor.getString(_cursorIndexOfItemCategory2Id);
        }
        final String _tmpItemCategory3Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory3Id)) {
          _tmpItemCategory3Id = null;
        } else {
          _tmpItemCategory3Id = _cursor.getString(_cursorIndexOfItemCategory3Id);
        }
        final String _tmpItemCategory4Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory4Id)) {
          _tmpItemCategory4Id = null;
        } else {
          _tmpItemCategory4Id = _cursor.getString(_cursorIndexOfItemCategory4Id);
        }
        final String _tmpItemCategory5Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory5Id)) {
          _tmpItemCategory5Id = null;
        } else {
          _tmpItemCategory5Id = _cursor.getString(_cursorIndexOfItemCategory5Id);
        }
        final String _tmpItemCategory6Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory6Id)) {
          _tmpItemCategory6Id = null;
        } else {
          _tmpItemCategory6Id = _cursor.getString(_cursorIndexOfItemCategory6Id);
        }
        final String _tmpItemCategory7Id;
        if (_cursor.isNull(_cursorIndexOfItemCategory7Id)) {
          _tmpItemCategory7Id = null;
        } else {
          _tmpItemCategory7Id = _cursor.getString(_cursorIndexOfItemCategory7Id);
        }
        final String _tmpItemCategory;
        if (_cursor.isNull(_cursorIndexOfItemCategory)) {
          _tmpItemCategory = null;
        } else {
          _tmpItemCategory = _cursor.getString(_cursorIndexOfItemCategory);
        }
        final String _tmpItemCategory2;
        if (_cursor.isNull(_cursorIndexOfItemCategory2)) {
          _tmpItemCategory2 = null;
        } else {
          _tmpItemCategory2 = _cursor.getString(_cursorIndexOfItemCategory2);
        }
        final String _tmpItemCategory3;
        if (_cursor.isNull(_cursorIndexOfItemCategory3)) {
          _tmpItemCategory3 = null;
        } else {
          _tmpItemCategory3 = _cursor.getString(_cursorIndexOfItemCategory3);
        }
        final String _tmpItemCategory4;
        if (_cursor.isNull(_cursorIndexOfItemCategory4)) {
          _tmpItemCategory4 = null;
        } else {
          _tmpItemCategory4 = _cursor.getString(_cursorIndexOfItemCategory4);
        }
        final String _tmpItemCategory5;
        if (_cursor.isNull(_cursorIndexOfItemCategory5)) {
          _tmpItemCategory5 = null;
        } else {
          _tmpItemCategory5 = _cursor.getString(_cursorIndexOfItemCategory5);
        }
        final String _tmpItemCategory6;
        if (_cursor.isNull(_cursorIndexOfItemCategory6)) {
          _tmpItemCategory6 = null;
        } else {
          _tmpItemCategory6 = _cursor.getString(_cursorIndexOfItemCategory6);
        }
        final String _tmpItemCategory7;
        if (_cursor.isNull(_cursorIndexOfItemCategory7)) {
          _tmpItemCategory7 = null;
        } else {
          _tmpItemCategory7 = _cursor.getString(_cursorIndexOfItemCategory7);
        }
        final BasketItem _tmpItem;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfItem)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfItem);
        }
        // Rebuilds the BasketItem from its stored string in the same way getAllCategories does,
        // including passing null through when the column is NULL.
        _tmpItem = __pzAppDBConverters.convertStringToBasketItem(_tmp);
        _result = new PZGTMCategoryHierarchyResponseEntity(_tmpBreadCrump,_tmpCategoryId,_tmpCategoryLevel,_tmpItemCategoryId,_tmpItemCategory2Id,_tmpItemCategory3Id,_tmpItemCategory4Id,_tmpItemCategory5Id,_tmpItemCategory6Id,_tmpItemCategory7Id,_tmpItemCategory,_tmpItemCategory2,_tmpItemCategory3,_tmpItemCategory4,_tmpItemCategory5,_tmpItemCategory6,_tmpItemCategory7,_tmpItem);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every text parameter in unspecified order, as an empty list when the table is empty.
  // All three fields may be null.
  @Override
  public List<PzAppContentTextParameter> getAllAppContentTexts() {
    final String _sql = "Select * From AppParametersText";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final List<PzAppContentTextParameter> _result = new ArrayList<PzAppContentTextParameter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PzAppContentTextParameter _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpCode;
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null;
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode);
        }
        final String _tmpValue;
        if (_cursor.isNull(_cursorIndexOfValue)) {
          _tmpValue = null;
        } else {
          _tmpValue = _cursor.getString(_cursorIndexOfValue);
        }
        _item = new PzAppContentTextParameter(_tmpId,_tmpCode,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Selects only the value column for the given code. A null result means either that no row has
  // that code or that the matching row's value is NULL; the caller cannot tell these apart. If
  // several rows share a code, the first row SQLite returns wins.
  @Override
  public String getParameterValueByCode(String code) {
    final String _sql = "Select value From AppParametersText pt Where pt.code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        // The result has a single column, so position 0 is read directly with no name lookup.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

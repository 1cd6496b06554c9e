package tr.com.seldefen.pazarama.room.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import tr.com.seldefen.pazarama.models.market.MarketFilter;
import tr.com.seldefen.pazarama.room.PzAppDBConverters;
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity;

/**
 * Data access for the SearchData table (the market's search history), in the form Room generates.
 * deleteOldestEntries keeps the newest MAX_ENTRIES rows. Every method runs synchronously on the
 * calling thread against __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private static final int MAX_ENTRIES = 10;

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MarketSearchHistoryEntity> __insertionAdapterOfMarketSearchHistoryEntity;

  private final PzAppDBConverters __pzAppDBConverters = new PzAppDBConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldestEntries;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSearchHistory;

  public SearchHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMarketSearchHistoryEntity = new EntityInsertionAdapter<MarketSearchHistoryEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `SearchData` (`id`,`userId`,`query`,`chipText`,`filterModel`,`timestamp`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MarketSearchHistoryEntity value) {
        statement.bindString(1, value.getId());
        statement.bindString(2, value.getUserId());
        statement.bindString(3, value.getQuery());
        statement.bindString(4, value.getChipText());
        final String _tmp = __pzAppDBConverters.fromMarketFilter(value.getFilterModel());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        statement.bindLong(6, value.getTimestamp());
      }
    };
    this.__preparedStmtOfDeleteOldestEntries = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SearchData WHERE id NOT IN (SELECT id FROM SearchData ORDER BY timestamp DESC LIMIT ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSearchHistory = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SearchData";
        return _query;
      }
    };
  }

  @Override
  public void insertSearchHistory(final MarketSearchHistoryEntity searchKey) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMarketSearchHistoryEntity.insert(searchKey);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOldestEntries() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestEntries.acquire();
    _stmt.bindLong(1, MAX_ENTRIES);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOldestEntries.release(_stmt);
    }
  }

  @Override
  public void deleteSearchHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchHistory.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteSearchHistory.release(_stmt);
    }
  }

  @Override
  public List<MarketSearchHistoryEntity> getSearchHistoryByUser(final String userId) {
    final String _sql = "SELECT * FROM SearchData WHERE userId = ? ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, userId);
    return query(_statement);
  }

  @Override
  public List<MarketSearchHistoryEntity> getAllSearchHistory() {
    final String _sql = "SELECT * FROM SearchData ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return query(_statement);
  }

  private List<MarketSearchHistoryEntity> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfQuery = CursorUtil.getColumnIndexOrThrow(_cursor, "query");
      final int _cursorIndexOfChipText = CursorUtil.getColumnIndexOrThrow(_cursor, "chipText");
      final int _cursorIndexOfFilterModel = CursorUtil.getColumnIndexOrThrow(_cursor, "filterModel");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final List<MarketSearchHistoryEntity> _result = new ArrayList<MarketSearchHistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmpQuery = _cursor.getString(_cursorIndexOfQuery);
        final String _tmpChipText = _cursor.getString(_cursorIndexOfChipText);
        final String _tmp = _cursor.isNull(_cursorIndexOfFilterModel) ? null : _cursor.getString(_cursorIndexOfFilterModel);
        final MarketFilter _tmpFilterModel = __pzAppDBConverters.toMarketFilter(_tmp);
        final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _result.add(new MarketSearchHistoryEntity(_tmpId, _tmpUserId, _tmpQuery, _tmpChipText, _tmpFilterModel, _tmpTimestamp));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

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
import java.util.Map;

import tr.com.seldefen.pazarama.room.PzAppDBConverters;
import tr.com.seldefen.pazarama.room.entity.PanDataEntity;

/**
 * Data access for the PanData table, in the form Room generates. Every method runs synchronously on
 * the calling thread against __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PanDataDao_Impl implements PanDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PanDataEntity> __insertionAdapterOfPanDataEntity;

  private final PzAppDBConverters __pzAppDBConverters = new PzAppDBConverters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllPanData;

  public PanDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPanDataEntity = new EntityInsertionAdapter<PanDataEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR ABORT INTO `PanData` (`id`,`data`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PanDataEntity value) {
        statement.bindString(1, value.getId());
        final String _tmp = __pzAppDBConverters.fromMap(value.getData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllPanData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM PanData";
        return _query;
      }
    };
  }

  @Override
  public void insertPanData(final PanDataEntity mapEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPanDataEntity.insert(mapEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllPanData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllPanData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllPanData.release(_stmt);
    }
  }

  @Override
  public List<PanDataEntity> getAllPanData() {
    final String _sql = "SELECT * FROM PanData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final List<PanDataEntity> _result = new ArrayList<PanDataEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readPanData(_cursor, _cursorIndexOfId, _cursorIndexOfData));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PanDataEntity getPanDataById(final String id) {
    final String _sql = "SELECT * FROM PanData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final PanDataEntity _result;
      if (_cursor.moveToFirst()) {
        _result = readPanData(_cursor, _cursorIndexOfId, _cursorIndexOfData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private PanDataEntity readPanData(final Cursor _cursor, final int _cursorIndexOfId,
      final int _cursorIndexOfData) {
    final String _tmpId = _cursor.getString(_cursorIndexOfId);
    final String _tmp = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
    final Map<String, Object> _tmpData = __pzAppDBConverters.toMap(_tmp);
    return new PanDataEntity(_tmpId, _tmpData);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

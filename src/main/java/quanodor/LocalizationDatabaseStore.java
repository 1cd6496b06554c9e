/*
 * Stores a language pack as key/value rows in a per-language SQLite table and reads it back into a
 * map. Each method opens a fresh LocalizationDbHelper for the provider's language and closes it
 * before returning. Saving drops and recreates the table, then inserts every entry in one
 * transaction, so each save replaces the previous pack. Loading returns the rows it managed to
 * read, logging any failure.
 */
package quanodor;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import io.talviren.android.commons.model.LocalizationLanguage;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LocalizationDatabaseStore extends LocalizationProvider {

    public LocalizationDatabaseStore(Context context, LocalizationLanguage lang) {
        super(context, lang);
    }

    @Override
    public Map loadLocalization() {
        // Select all records
        Map<String, String> languagePack = new HashMap<>();
        LocalizationDbHelper dbHelper = null;
        Cursor cursor = null;
        try {
            dbHelper = new LocalizationDbHelper(context, language.getValue());
            String tableName = dbHelper.getTableName(language.getValue());

            SQLiteDatabase db = dbHelper.getReadableDatabase();
            // All columns null: every row of the language's table is read, in no set order.
            cursor = db.query(tableName, new String[]{"langKey", "langValue"}, null, null, null, null, null);

            // moveToFirst is false for an empty table, which leaves the map empty.
            if (cursor.moveToFirst()) {
                do {
                    languagePack.put(cursor.getString(0), cursor.getString(1));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Any failure is logged and the rows read so far are returned, e.g. an empty map when
            // the table doesn't exist because this language was never saved.
            Log.e("TalvirenCommons", "Error querying database: " + e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (dbHelper != null) {
                dbHelper.close();
            }
        }
        return languagePack;
    }

    @Override
    public void saveLocalization(Map languagePack) {
        try {
            LocalizationDbHelper dbHelper = new LocalizationDbHelper(context, language.getValue());
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            String tableName = dbHelper.getTableName(language.getValue());

            String sql = "INSERT INTO " + tableName + "(langKey, langValue) VALUES (?, ?)";
            try {
                // The drop and create run before beginTransaction, so a failed insert leaves the
                // table empty rather than restoring the old pack.
                dbHelper.recreateTable(language.getValue());

                // WAL is switched on before the transaction begins because it can't be changed
                // while a transaction is open.
                db.enableWriteAheadLogging();
                db.beginTransaction();

                SQLiteStatement statement = db.compileStatement(sql);

                // The raw Map is treated as String to String. bindString rejects a null key or
                // value with an exception, which aborts the save and rolls the inserts back.
                Set<Map.Entry<String, String>> entrySet = languagePack.entrySet();
                for (Map.Entry<String, String> entry : entrySet) {
                    statement.bindString(1, entry.getKey());
                    statement.bindString(2, entry.getValue());
                    statement.executeInsert();
                    statement.clearBindings();
                }
                // Only this marks the inserts for commit; without it, endTransaction in the
                // finally block rolls them back.
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                throw new Exception("Failed to save localization data", e);
            } finally {
                if (db != null) {
                    if (db.inTransaction()) {
                        db.endTransaction();
                    }
                    db.close();
                }
                dbHelper.close();
            }
        } catch (Throwable t) {
            // Rethrows any failure, including the wrapped checked Exception, even though this
            // method declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so this unchecked cast passes the
        // original Throwable through unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}

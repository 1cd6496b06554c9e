/*
 * Opens one SQLite database shared by all languages, holding one two-column key/value table per
 * language code. Each table name is the fixed prefix plus the code. The table for the
 * constructor's language is created only when the database file is first created, so other
 * languages' tables exist only after recreateTable.
 */
package quanodor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class LocalizationDbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "talviren_localization.db";
    public static final String TABLE_NAME_PREFIX = "talviren_localization_";

    public String languageCode;

    public LocalizationDbHelper(Context context, String languageCode) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.languageCode = languageCode;
    }

    public void dropTable(String languageCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The code is concatenated into the SQL, so it must form a valid table-name suffix.
        db.execSQL("DROP TABLE IF EXISTS " + getTableName(languageCode));
    }

    public void recreateTable(String languageCode) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DROP TABLE IF EXISTS " + getTableName(languageCode));
        // Dropping first is required because createTable fails when the table already exists.
        createTable(db, languageCode);
    }

    public final void createTable(SQLiteDatabase db, String languangeCode) {
        // langKey is the primary key, so inserting a duplicate key raises a constraint error.
        db.execSQL("CREATE TABLE " + getTableName(languangeCode) + " " +
                "(langKey TEXT PRIMARY KEY," +
                "langValue TEXT)");
    }

    public String getTableName(String languangeCode) {
        // Example: "en" gives "talviren_localization_en".
        return TABLE_NAME_PREFIX + languangeCode;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db, languageCode);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}

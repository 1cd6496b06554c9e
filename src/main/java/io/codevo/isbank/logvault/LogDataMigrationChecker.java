/*
 * Runs a one-time data migration, guarded by a version number kept in the shared preferences named
 * by LogVault.PREFERENCES_NAME. migrateIfNeeded uses a double-checked flag under a class-wide
 * lock, so concurrent callers on one instance migrate at most once, and a stored version of 1
 * skips the migration entirely.
 */
package io.codevo.isbank.logvault;

import android.content.Context;
import android.content.SharedPreferences;

final class LogDataMigrationChecker {
    private final Context context;
    private boolean migrated = false;
    private final SharedPreferences preferences;

    LogDataMigrationChecker(Context context) {
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so the preferences file belongs to this app only.
        this.preferences = context.getSharedPreferences(LogVault.PREFERENCES_NAME, 0);
    }

    final void migrateIfNeeded() {
        if (this.migrated) {
            return;
        }
        synchronized (LogDataMigrationChecker.class) {
            if (this.migrated) {
                return;
            }
            if (1 == this.preferences.getInt("LOGVAULT_DATA_VERSION", 0)) {
                this.migrated = true;
                return;
            }
            // The flag is set before migrate runs, so a throwing migration is not retried by this
            // instance. The version is written only after migrate returns, so a later instance
            // would try again.
            this.migrated = true;
            LogDataMigrator.migrate(this.context);
            this.preferences.edit().putInt("LOGVAULT_DATA_VERSION", 1).apply();
        }
    }
}

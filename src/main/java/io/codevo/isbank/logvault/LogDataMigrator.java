package io.codevo.isbank.logvault;

import android.content.Context;

import java.io.File;

/**
 * Moves log files that an older layout kept directly under files/LV/ into the default store
 * (files/LV/default), where LogFileStore looks for them.
 */
final class LogDataMigrator {
    private LogDataMigrator() {
    }

    static void migrate(Context context) {
        File root = new File(context.getFilesDir(), "LV");
        File[] files = root.listFiles();
        if (files == null) {
            return;
        }
        File target = LogFileStore.getLogDirectory(context, null);
        for (File file : files) {
            if (file.isFile()) {
                target.mkdirs();
                file.renameTo(new File(target, file.getName()));
            }
        }
    }
}

/*
 * Appends log lines to rotating files in a per-name directory under the app's files dir, and
 * selects those files by time range for upload. Each file is named by its creation time in base-36
 * milliseconds, so sorting names of equal length as strings orders them by age. publish lazily
 * resumes the newest file and opens a LogFileWriter with the encryption key. It rotates the file
 * once the writer reaches 102400 bytes and trims old files down to maxFileCount. createUploader
 * gives the directory and a DateRangeFilter over this store to LogUploadTask, which copies the
 * matching files.
 */
package io.codevo.isbank.logvault;

import android.content.Context;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.UUID;

final class LogFileStore implements LogPublisher<String> {
    File currentFile;
    private LogFileWriter currentWriter;
    private final byte[] encryptionKey;
    private final File logDirectory;
    private final int maxFileCount;
    private final LogDataMigrationChecker migrationChecker;

    LogFileStore(Context context, String str, byte[] bArr, long j) {
        this.logDirectory = getLogDirectory(context, str);
        this.encryptionKey = bArr;
        // Converts a byte budget into a count of 100 KiB files, rounding up. For example, j =
        // 250000 gives ceil(2.44) = 3 files. Zero or a negative value falls back to 10 files.
        if (j > 0) {
            this.maxFileCount = (int) Math.ceil(((double) j) / 102400.0d);
        } else {
            this.maxFileCount = 10;
        }
        this.migrationChecker = new LogDataMigrationChecker(context);
    }

    static File getLogDirectory(Context context, String str) {
        // A null name maps to "default", and every other name gets a "_" prefix. So a caller named
        // "default" lands in "_default" and never shares the null case's directory.
        if (str == null) {
            str = "default";
        } else {
            str = "_".concat(str);
        }
        return new File(context.getFilesDir(), "LV/" + str);
    }

    /**
     * Excludes the IN_TRANSFER_ staging directories that LogUploadTask creates inside the log
     * directory. Only the name is examined.
     */
    private static boolean isNotInTransfer(File file, String str) {
        return !str.startsWith("IN_TRANSFER");
    }

    @Override
    public final LogUploader createUploader(URL url, String str, String str2, Date date, Date date2, Supplier supplier, UUID uuid) {
        return new LogUploadTask(this.logDirectory, url, new DateRangeFilter(this, date, date2), str, str2, supplier, uuid);
    }

    @Override
    public final void publish(String str) throws IOException {
        String str2 = str;
        // The migration check runs before the empty-entry check, so even ignored calls trigger it
        // once.
        this.migrationChecker.migrateIfNeeded();
        if (str2 == null || str.trim().isEmpty()) {
            return;
        }
        // After a restart the newest existing file is resumed, because the reverse sort puts the
        // largest base-36 name first. An empty directory instead gets a fresh file named by the
        // current time.
        if (this.currentFile == null) {
            File file = this.logDirectory;
            if (!file.exists()) {
                this.logDirectory.mkdirs();
            }
            String[] list = this.logDirectory.list();
            if (list != null) {
                if (list.length == 0) {
                    File file2 = new File(this.logDirectory, Long.toString(System.currentTimeMillis(), 36));
                    this.currentFile = file2;
                    file2.createNewFile();
                } else {
                    Arrays.sort(list, Collections.reverseOrder());
                    this.currentFile = new File(this.logDirectory, list[0]);
                }
            }
        }
        if (this.currentWriter == null) {
            this.currentWriter = new LogFileWriter(this.currentFile, this.encryptionKey);
        }
        // Rotate to a new file once the current one reaches 100 KiB, dropping the oldest files over the limit
        if (this.currentWriter.bytesWritten >= 102400) {
            this.currentWriter.close();
            String[] list2 = this.logDirectory.list();
            // Deletes the oldest names so that the directory holds maxFileCount entries after the
            // new file is added. With 10 entries and a limit of 10, the loop runs i = 0..0,
            // deleting one and leaving 9 plus the new file.
            if (list2.length >= this.maxFileCount) {
                Arrays.sort(list2);
                for (int i = 0; i <= list2.length - this.maxFileCount; i++) {
                    new File(this.logDirectory, list2[i]).delete();
                }
            }
            File file3 = new File(this.logDirectory, Long.toString(System.currentTimeMillis(), 36));
            this.currentFile = file3;
            file3.createNewFile();
            this.currentWriter = new LogFileWriter(this.currentFile, this.encryptionKey);
        }
        // Every entry ends in CRLF. The bytes use the platform default charset.
        if (!str2.endsWith("\r\n")) {
            str2 = str2.concat("\r\n");
        }
        this.currentWriter.write(str2.getBytes());
    }

    /**
     * Returns the selected file names as map keys with null values. Scanning from newest to
     * oldest, num becomes the newest file created at or before the start, since that file may hold
     * later entries, and num2 the newest created at or before the end. For files created at 100,
     * 200 and 300 and a range from 250 onward, num is index 1 and num2 is index 2, so 200 and 300
     * are returned. A start before every file falls back to index 0; an end before every file
     * returns the empty map.
     */
    final HashMap getFilesInRange(Date date, Date date2) {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        String[] list = this.logDirectory.list(new FilenameFilter() {
            @Override
            public final boolean accept(File file, String str) {
                return LogFileStore.isNotInTransfer(file, str);
            }
        });
        if (list == null || list.length == 0) {
            return hashMap;
        }
        Arrays.sort(list);
        // A null date leaves that side of the range open.
        long time = date == null ? 0L : date.getTime();
        long time2 = date2 == null ? Long.MAX_VALUE : date2.getTime();
        Integer num = null;
        Integer num2 = null;
        for (int length = list.length - 1; (num == null || num2 == null) && length != -1; length--) {
            // A name in the directory that is not base-36 makes this throw NumberFormatException.
            long parseLong = Long.parseLong(list[length], 36);
            if (num == null && parseLong <= time) {
                num = Integer.valueOf(length);
            }
            if (num2 == null && parseLong <= time2) {
                num2 = Integer.valueOf(length);
            }
        }
        if (num2 == null) {
            return hashMap;
        }
        int intValue = num == null ? 0 : num;
        while (intValue <= num2.intValue()) {
            hashMap2.put(list[intValue], null);
            intValue++;
        }
        return hashMap2;
    }
}

package io.codevo.isbank.logvault;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Date;
import java.util.Map;

/**
 * Accepts the log files that LogFileStore places in the given time range.
 */
final class DateRangeFilter implements FilenameFilter {
    private final Map files;

    DateRangeFilter(LogFileStore store, Date start, Date end) {
        this.files = store.getFilesInRange(start, end);
    }

    @Override
    public boolean accept(File dir, String name) {
        return files.containsKey(name);
    }
}

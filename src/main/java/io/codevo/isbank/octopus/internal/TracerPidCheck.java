/*
 * Checks whether this process has a tracer attached and reports the result through a callback. The
 * class carries a 20-second interval schedule annotation. It scans a file, named by an encoded
 * constant, for a prefixed line holding a tracer pid; no such line, a non-positive pid or any read
 * error counts as untraced and passes. When traced, it runs a process-listing shell command,
 * splits the output into a header and rows, and looks for the tracer's row. Each parsing helper
 * returns null instead of throwing.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 20L, timeUnit = TimeUnit.SECONDS)
public class TracerPidCheck extends AbstractSimpleCheck {
    @Override
    public void addCallback(Request2.Callback2<PolicyJsonParams> callback) {
        TracerStatus status = readTracerStatus();

        // readTracerStatus maps a zero pid, a missing line and any exception alike to traced
        // false.
        if (!status.traced) {
            callback.onComplete(successResult());
            return;
        }

        // A tracer whose parent is this process is reported as a child, any other as system.
        List<ProcessRecord> rows = readProcessList();
        // Only a row whose pid equals the tracer pid is considered. An empty list or no match
        // falls through to the SYSTEM report below.
        for (ProcessRecord row : rows) {
            // matchesCurrentProcess also accepts a row with no parsed ppid, or any row when this
            // process's pid is unknown. In those cases the result is CHILD.
            if (Objects.equals(status.pid, row.pid) && matchesCurrentProcess(row)) {
                callback.onComplete(new PolicyJsonParams(
                        false,
                        PolicyJsonParams.Source.CHILD, status.pid, currentPid()));
                return;
            }
        }

        callback.onComplete(new PolicyJsonParams(
                false,
                PolicyJsonParams.Source.SYSTEM, status.pid, currentPid()));
    }

    private List<ProcessRecord> readProcessList() {
        List<ProcessRecord> records = new ArrayList<>();
        try {
            // The command string is chosen by API level: one encoded command below 26, another
            // from 26 on. The first output line is treated as the column header.
            List<String> output = ShellUtils.runCommand(
                    Build.VERSION.SDK_INT < 26 ? (String) EncodedKeysB.keyD.get() : (String) EncodedKeysB.keyC.get());
            // Null or empty output leaves the list empty. Any throwable, including one raised
            // while parsing rows, is swallowed, and the rows collected so far are returned.
            if (output != null && !output.isEmpty()) {
                ColumnIndexes indexes = parseColumnIndexes(output.get(0));
                // Starts at 1 to skip the header line.
                for (int i = 1; i < output.size(); i++) {
                    records.add(parseProcessLine(output.get(i), indexes));
                }
            }
        } catch (Throwable ignored) {
        }
        return records;
    }

    private ColumnIndexes parseColumnIndexes(String header) {
        ColumnIndexes indexes = new ColumnIndexes();
        // Header and rows are split with the same encoded pattern, so an index found here is
        // applied to each row's split values.
        List<String> columns = Arrays.asList(header.split((String) EncodedKeysB.keyI.get()));
        indexes.nameIndex = findColumnIndex((String) EncodedKeysB.keyE.get(), columns);
        indexes.pidIndex = findColumnIndex((String) EncodedKeysB.keyF.get(), columns);
        indexes.ppidIndex = findColumnIndex((String) EncodedKeysB.keyG.get(), columns);
        indexes.cmdIndex = findColumnIndex((String) EncodedKeysB.keyH.get(), columns);
        return indexes;
    }

    /**
     * An absent column gives -1 from indexOf, not null. columnValue then makes an out-of-range
     * get, and its catch returns null, so the field ends up null either way.
     */
    private Integer findColumnIndex(String column, List<String> columns) {
        try {
            return columns.indexOf(column);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private ProcessRecord parseProcessLine(String line, ColumnIndexes indexes) {
        ProcessRecord record = new ProcessRecord();
        List<String> values = Arrays.asList(line.split((String) EncodedKeysB.keyI.get()));
        record.name = columnValue(values, indexes.nameIndex);
        // A pid column value of "1234" parses to 1234; a non-numeric or missing value becomes
        // null.
        record.pid = parseIntOrNull(columnValue(values, indexes.pidIndex));
        record.ppid = parseIntOrNull(columnValue(values, indexes.ppidIndex));
        record.cmdline = columnValue(values, indexes.cmdIndex);
        return record;
    }

    private String columnValue(List<String> values, Integer index) {
        if (index == null) {
            return null;
        }
        try {
            return values.get(index);
        } catch (Throwable ignored) {
            return null;
        }
    }

    private Integer parseIntOrNull(String value) {
        if (value == null) {
            return null;
        }
        try {
            return Integer.parseInt(value);
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Only a known ppid that differs from this process's pid excludes a row. With our pid 500, a
     * ppid of 500 or null matches, while a ppid of 1 does not. A null current pid matches any
     * non-null row.
     */
    private boolean matchesCurrentProcess(ProcessRecord row) {
        if (row == null) {
            return false;
        }
        Integer pid = currentPid();
        if (pid == null) {
            return true;
        }
        return row.ppid == null || row.ppid.equals(pid);
    }

    /**
     * Any throwable from myPid yields null, which the caller treats as an unknown pid.
     */
    private Integer currentPid() {
        try {
            return android.os.Process.myPid();
        } catch (Throwable ignored) {
            return null;
        }
    }

    // Finds the prefixed line in the file and parses the pid after it; a positive pid means traced.
    private static TracerStatus readTracerStatus() {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(new FileInputStream((String) EncodedKeysB.keyA.get())),
                    1000);

            String line;
            String tracerPrefix = (String) EncodedKeysB.keyB.get();
            while ((line = reader.readLine()) != null) {
                if (line.length() > tracerPrefix.length()
                        && line.substring(0, tracerPrefix.length()).equalsIgnoreCase(tracerPrefix)) {
                    // Skips one character after the prefix, trims, then uses Integer.decode. So
                    // the prefix, one separator and "  123" gives 123. A value that fails to parse
                    // throws into the catch, which reports untraced.
                    Integer pid = Integer.decode(line.substring(tracerPrefix.length() + 1).trim());
                    return pid > 0 ? new TracerStatus(pid, true) : new TracerStatus(null, false);
                }
            }
            // Reaching end of file without the prefix line means untraced.
            return new TracerStatus(null, false);
        } catch (Exception ignored) {
            return new TracerStatus(null, false);
        } finally {
            // Runs on every exit, including the return inside the loop, so the reader is closed
            // whether or not the line was found.
            IoUtils.closeQuietly(reader);
        }
    }

    @Override
    public String getId() {
        return (String) EncodedKeysF2.keyD.decrypt();
    }

    /**
     * Header positions for each column. Each is -1 when the column is absent, and null only if
     * indexOf throws.
     */
    private static class ColumnIndexes {
        public Integer nameIndex;
        public Integer pidIndex;
        public Integer ppidIndex;
        public Integer cmdIndex;
    }

    /**
     * One parsed row. A field is null when its column is missing, or, for the integers, when the
     * text is not numeric.
     */
    private static class ProcessRecord {
        public String name;
        public Integer pid;
        public Integer ppid;
        public String cmdline;
    }

    /**
     * Pairs the tracer pid with the traced flag; readTracerStatus leaves pid null whenever traced
     * is false.
     */
    private static class TracerStatus {
        public Integer pid;
        public boolean traced;

        public TracerStatus(Integer pid, boolean traced) {
            this.pid = pid;
            this.traced = traced;
        }
    }
}

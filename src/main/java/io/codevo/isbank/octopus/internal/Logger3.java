/*
 * Static logging facade that fans each message out to every registered Logger2 and uploads stored
 * logs through LogVault. init must run with a non-null context. It registers a LogVaultLogger and,
 * when NoOpLogger.isEnabled2 holds, a NoOpLogger, and it records the base URL that both upload
 * methods use. Before init the logger map is empty, so log calls reach no one. In that state
 * uploadLogsByRange returns early, and uploadVaultLogs builds its URL from the endpoint suffix
 * alone.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import io.codevo.isbank.logvault.LogVault;
import io.codevo.isbank.octopus.util.Supplier;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Logger3 {

    /**
     * Decrypted once at class load and appended to baseUrl by both upload paths.
     */
    private final static String endpointSuffix = (String) EncodedKeysG2.endpointSuffix.decrypt();

    /**
     * A LinkedHashMap keeps registration order, so loggers receive each message in the order init
     * added them.
     */
    private static final Map loggers;
    private static final String defaultTag;
    /**
     * Stays empty until init receives a non-null context.
     */
    private static String baseUrl = "";

    static {
        loggers = new LinkedHashMap();
        defaultTag = (String) EncodedKeysG2.defaultTag.decrypt();
    }

    /**
     * Wraps the current thread name in brackets, such as "[main]"; any failure yields an empty
     * string instead of propagating.
     */
    public static String getThreadTag() {
        try {
            return "[" + Thread.currentThread().getName() + "]";
        } catch (Throwable e) {
            return "";
        }
    }

    public static void init(Context context, String url, List keys, String vaultName, Supplier supplier) {
        if (context != null) {
            // A repeated init skips this step once an "LV" entry exists; "LV" is also the key
            // uploadLogsByRange reads the vault logger from.
            if (!loggers.containsKey("LV")) {
                LogVaultLogger logger = new LogVaultLogger(context, keys, vaultName, supplier);
                loggers.put(logger.getTagPrefix(), logger);
            }

            // The NoOpLogger is added only while isEnabled2 is true, and at most once under its
            // label.
            if (NoOpLogger.isEnabled2() && !loggers.containsKey(NoOpLogger.label)) {
                NoOpLogger logger = new NoOpLogger(context);
                loggers.put(logger.getLabel(), logger);
            }

            // baseUrl is replaced on every init with a non-null context, even when no new logger
            // is added.
            baseUrl = url;
        }
    }

    public static void debug(String msg) {
        debugWithThrowable(msg, (Throwable) null);
    }

    public static void debugWithThrowable(String msg, Throwable throwable) {
        log(false, android.util.Log.DEBUG, defaultTag, msg, throwable);
    }

    public static void info(String msg) {
        infoWithThrowable(msg, (Throwable) null);
    }

    public static void infoWithThrowable(String msg, Throwable throwable) {
        log(false, android.util.Log.INFO, defaultTag, msg, throwable);
    }

    public static void warn(String msg) {
        warnWithThrowable(msg, (Throwable) null);
    }

    public static void error(String msg) {
        errorWithThrowable(msg, (Throwable) null);
    }

    public static void errorWithThrowable(String msg, Throwable throwable) {
        log(false, android.util.Log.ERROR, defaultTag, msg, throwable);
    }

    public static void warnWithThrowable(String msg, Throwable throwable) {
        log(false, android.util.Log.WARN, defaultTag, msg, throwable);
    }

    public static void verboseWithThrowable(String msg, Throwable throwable) {
        log(false, android.util.Log.VERBOSE, defaultTag, msg, throwable);
    }

    public static void verbose(String msg) {
        verboseWithThrowable(msg, (Throwable) null);
    }

    public static void debugFiltered(String msg) {
        debugFilteredWithThrowable(msg, (Throwable) null);
    }

    public static void debugFilteredWithThrowable(String msg, Throwable throwable) {
        // Level 3 equals android.util.Log.DEBUG; filter set to true restricts delivery to loggers
        // whose isEnabled returns true.
        log(true, 3, defaultTag, msg, throwable);
    }

    /**
     * Prefixes the thread name, so "hello" on the main thread becomes "[main]hello". Unfiltered
     * calls reach every registered logger regardless of its isEnabled state.
     */
    private static void log(boolean filter, int level, String defaultTag, String msg, Throwable throwable) {
        try {
            msg = "[" + Thread.currentThread().getName() + "]" + msg;
        } catch (Throwable ignored) {
        }

        Collection<Logger2> loggerList = loggers.values();
        for (Logger2 logger : loggerList) {
            if (!filter || logger.isEnabled()) {
                logger.log(level, defaultTag, msg, throwable);
            }
        }
    }

    /**
     * When both times are zero or negative, it uploads everything. Otherwise a missing bound is
     * filled in: start becomes 30 days back and end becomes now. Example: startTime 0 and endTime
     * 1000 give start equal to now minus 30 days and end equal to new Date(1000).
     */
    public static void uploadLogsByRange(String token, long startTime, long endTime) {
        if (!loggers.containsKey("LV")) {
            return;
        }

        try {
            LogVaultLogger logger = (LogVaultLogger) loggers.get("LV");
            // A missing logger or one with no vault ends the call without logging anything.
            if (logger == null || logger.getVault() == null) {
                return;
            }
            String url = baseUrl + endpointSuffix;

            Date start = new Date(startTime);
            Date end = new Date(endTime);

            if (startTime > 0 || endTime > 0) {
                if (startTime <= 0) {
                    // Default start date is 30 days ago
                    Calendar c = Calendar.getInstance();
                    // Steps back 30 calendar days through Calendar, whereas uploadVaultLogs
                    // subtracts a fixed millisecond count.
                    c.add(Calendar.DAY_OF_YEAR, -30);
                    start = c.getTime();
                }
                if (endTime <= 0) {
                    Calendar c = Calendar.getInstance();
                    end = c.getTime();
                }
                // Both upload calls report completion asynchronously through the lambda, which
                // logs the result alongside the URL used.
                logger.getVault().uploadRange(new URL(url), token, start, end, result -> logUploadResult(url, result));
            } else {
                logger.getVault().uploadAll(new URL(url), token, result -> logUploadStatus(url, result));
            }

        } catch (MalformedURLException e) {
            // Only a malformed URL is caught here; other exceptions from the vault propagate to
            // the caller.
            errorWithThrowable("#OLOG07#", e);
        }
    }

    /**
     * Uses the vault that LogVault.getInstance returns for label, not the registered logger, and
     * logs #OLOG08# with the label when none exists. Its bound defaults match uploadLogsByRange.
     */
    public static void uploadVaultLogs(String token, String label, long startTime, long endTime) {
        try {
            LogVault vault = LogVault.getInstance(label);
            if (vault != null) {
                String url = baseUrl + endpointSuffix;
                if (startTime <= 0 && endTime <= 0) {
                    vault.uploadAll(new URL(url), token, result -> logSendResult(url, result));
                    return;
                }

                if (startTime <= 0) {
                    // The 30L keeps the arithmetic in long: 30*24*60*60*1000 = 2,592,000,000,
                    // which exceeds Integer.MAX_VALUE and would overflow in int arithmetic.
                    startTime = System.currentTimeMillis() - 30L * 24L * 60L * 60L * 1000L;
                }

                if (endTime <= 0) {
                    endTime = System.currentTimeMillis();
                }

                Date start = new Date(startTime);
                Date end = new Date(endTime);
                vault.uploadRange(new URL(url), token, start, end, result -> logSendStatus(url, result));
            } else {
                info("#OLOG08#" + label);
            }
        } catch (Throwable e) {
            errorWithThrowable("#OLOG07#", e);
        }
    }

    /**
     * The four result handlers differ only in name; #OLOG01# marks uploads through the registered
     * logger and #OLOG06# marks uploads by label.
     */
    private static void logUploadResult(String url, boolean result) {
        info("#OLOG01#" + result + " u=" + url);
    }

    private static void logUploadStatus(String url, boolean result) {
        info("#OLOG01#" + result + " u=" + url);
    }

    private static void logSendResult(String url, boolean result) {
        info("#OLOG06#" + result + " u=" + url);
    }

    private static void logSendStatus(String url, boolean result) {
        info("#OLOG06#" + result + " u=" + url);
    }
}

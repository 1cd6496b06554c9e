package io.talviren.android.commons.logger;

/**
 * One SDK log line: its level, text and the phase of the operation it was written in.
 */
public class LogItem {

    public enum LogPeriod {
        preProcess,
        onProcess,
        postProcess
    }

    public final String level;
    public final String message;
    public final LogPeriod period;
    public final long time;

    public LogItem(String level, String message, LogPeriod period) {
        this.level = level;
        this.message = message;
        this.period = period;
        this.time = System.currentTimeMillis();
    }
}

package io.codevo.isbank.octopus.internal;

/**
 * Mutable holder. The timestamp reads 0 until setTimestamp is called.
 */
public final class TimestampHolder {
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}

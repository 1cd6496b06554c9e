/*
 * A mutable holder for one rule: a source, a start and end time, and seven integer settings, each
 * with a getter and a setter. All fields are boxed and start as null. No setter checks its value
 * or relates it to another, so the start time may exceed the end time.
 */
package io.codevo.isbank.octopus.internal;

/**
 * A single record of a rule set.
 */
public class SyncRecord {
    private CellularNetworkType source;
    private Long endTime;
    /**
     * Long rather than long, so an unset time is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long startTime;

    /**
     * Each Integer is null until set, so callers needing a number must check before unboxing.
     */
    private Integer threshold;
    private Integer retries;
    private Integer window;
    private Integer limit;
    private Integer priority;
    private Integer batchSize;
    private Integer timeoutMs;

    public Integer getThreshold() {
        return threshold;
    }

    public void setSource(CellularNetworkType source) {
        this.source = source;
    }

    public void setThreshold(Integer threshold) {
        this.threshold = threshold;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Integer getWindow() {
        return window;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getBatchSize() {
        return batchSize;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setRetries(Integer retries) {
        this.retries = retries;
    }

    public Integer getTimeoutMs() {
        return timeoutMs;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setTimeoutMs(Integer timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setWindow(Integer window) {
        this.window = window;
    }

    public Integer getRetries() {
        return retries;
    }

    public CellularNetworkType getSource() {
        return source;
    }

    public void setBatchSize(Integer batchSize) {
        this.batchSize = batchSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
}

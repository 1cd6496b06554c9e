/*
 * Immutable probe description with a name and optional tags and time bounds. Each shorter
 * constructor calls the next longer one, adding null for the argument it leaves out, so every
 * field that isn't supplied stays null.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class ProbeRequest {
    private final String name;
    /**
     * The list reference is stored as passed, without a copy, so later changes by the caller show
     * through getTags.
     */
    private final List<String> tags;
    /**
     * Boxed Long values, so null can mean an unset bound, which differs from zero.
     */
    private final Long startTime;
    private final Long endTime;

    /**
     * new ProbeRequest("x") becomes ("x", null, null, null) through the chain of constructors.
     */
    public ProbeRequest(String name) {
        this(name, null);
    }

    public Long getEndTime() {
        return endTime;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getName() {
        return name;
    }

    public Long getStartTime() {
        return startTime;
    }

    public ProbeRequest(String name, List<String> tags) {
        this(name, tags, null);
    }

    public ProbeRequest(String name, List<String> tags, Long startTime) {
        this(name, tags, startTime, null);
    }

    public ProbeRequest(String name, List<String> tags, Long startTime, Long endTime) {
        this.name = name;
        this.tags = tags;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}

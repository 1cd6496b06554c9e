package io.codevo.isbank.octopus.internal;

import java.util.Map;

/**
 * An event on the SDK's bus: the dates that an answer carried, by name, or none. OctopusImpl3 keeps
 * them in its LocalCache when there are any; DetectionTaskSource takes the event as the end of its
 * scan waits.
 */
public final class DateMapHolder implements Marker4 {

    private final Map<String, Long> dates;

    public DateMapHolder(Map<String, Long> dates) {
        this.dates = dates;
    }

    public boolean hasDates() {
        return dates != null && !dates.isEmpty();
    }

    public Map<String, Long> getDates() {
        return dates;
    }
}

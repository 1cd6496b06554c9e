/*
 * Report record that the setters fill with timing, model, session id, an event list and status.
 * toJson writes them under LookupKeys2 keys and adds a derived duration when both timestamps are
 * present.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

import org.json.JSONObject;

public class DeviceReport3 extends JsonRecord2 {

    private Long startTime;
    private Long endTime;
    private String model;
    private Long sessionId;
    private List events;
    private String status;

    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) LookupKeys2.lookupKey1.decrypt(), this.startTime);
        builder.putValue((String) LookupKeys2.lookupKey2.decrypt(), this.endTime);
        // The duration is written only when both ends are set. For example, start 1000 and end
        // 1750 give 750, in whatever unit the timestamps use.
        if (this.startTime != null && this.endTime != null) {
            // The null check above is what allows both Longs to be unboxed here without a
            // NullPointerException.
            long currentDuration = this.endTime - this.startTime;
            builder.putValue((String) LookupKeys2.lookupKey3.decrypt(), currentDuration);
        }
        builder.putValue((String) LookupKeys2.lookupKey4.decrypt(), this.model);
        builder.putValue((String) LookupKeys2.lookupKey5.decrypt(), this.sessionId);
        builder.putValue((String) LookupKeys2.lookupKey6.decrypt(), this.events);
        builder.putValue((String) LookupKeys2.lookupKey7.decrypt(), this.status);
        return builder;
    }

    public void setSessionId(Long sessionId) {
        this.sessionId = sessionId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setEvents(List events) {
        this.events = events;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

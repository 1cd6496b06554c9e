/*
 * Start and end times written to JSON, with a third field holding their difference when both are
 * set.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class TimingRecord extends JsonRecord2 {

    private Long startTime;
    private Long endTime;


    @Override
    public JSONObject toJson() {
        JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) LookupKeys.fieldKeyA.decrypt(), startTime);
        builder.putValue((String) LookupKeys.fieldKeyB.decrypt(), endTime);
        // Example: a start of 1200 and an end of 1500 give 300; the value is end minus start, so
        // it is negative if the times were set in reverse.
        if (startTime != null && endTime != null) {
            builder.putValue((String) LookupKeys.fieldKeyC.decrypt(), endTime - startTime);
        }
        return builder;
    }

    public void setStartTime(final Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }
}

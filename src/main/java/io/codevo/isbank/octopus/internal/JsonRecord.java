/*
 * Holds a value, a timestamp, a duration and a tag and turns them into a JSON object with key
 * names taken from EncodedConstantsD. toJson returns the JsonBuilder2 itself as the JSONObject.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Date;

import org.json.JSONObject;

public class JsonRecord implements JsonSerializable {

    private String value;
    private Date date;
    private long duration;
    private String tag;

    public JsonRecord(final String value, final Date date, final long duration, final String tag) {
        this.value = value;
        this.date = date;
        this.duration = duration;
        this.tag = tag;
    }

    @Override
    public JSONObject toJson() {
        final JsonBuilder2 builder = new JsonBuilder2();
        builder.putValue((String) EncodedConstantsD.valueKey.decrypt(), value);
        // The date is written as epoch milliseconds, so a null date throws a NullPointerException
        // here.
        builder.putValue((String) EncodedConstantsD.dateKey.decrypt(), date.getTime());
        builder.putValue((String) EncodedConstantsD.durationKey.decrypt(), duration);
        builder.putValue((String) EncodedConstantsD.tagKey.decrypt(), tag);
        return builder;
    }

}

package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class PolicyJsonParams extends BooleanPayload {

    /**
     * Each source's string is decrypted once, when the enum loads. That string is what toJson
     * writes.
     */
    public enum Source {

        SYSTEM((String) DeviceKeys.keySecond.decrypt()),

        CHILD((String) DeviceKeys.keyThird.decrypt()),

        APP((String) DeviceKeys.keyFourth.decrypt()),

        ANY((String) DeviceKeys.keyFifth.decrypt()),

        NONE((String) DeviceKeys.keySixth.decrypt());

        private String value;

        Source(String str) {
            this.value = str;
        }

        private String getValue() {
            return this.value;
        }
    }

    private Source source;

    private Integer minValue;

    private Integer maxValue;

    /**
     * Leaves both bounds null, so toJson omits them.
     */
    public PolicyJsonParams(boolean z, Source source) {
        super(z);
        this.source = source;
    }

    @Override
    public JSONObject toJson() {
        // source is always written, so a null source throws NullPointerException here. minValue
        // and maxValue are added only when they are not null.
        JSONObject json = super.toJson();
        JsonUtil.putValue(json, (String) DeviceKeys.keyFirst.decrypt(), this.source.getValue());
        JsonUtil.putIfNotNull(json, (String) DeviceKeys.keySeventh.decrypt(), this.minValue);
        JsonUtil.putIfNotNull(json, (String) DeviceKeys.keyEighth.decrypt(), this.maxValue);
        return json;
    }

    public PolicyJsonParams(boolean z, Source source, Integer num, Integer num2) {
        super(z);
        this.source = source;
        this.minValue = num;
        this.maxValue = num2;
    }
}

/*
 * Turns a SyncRecord into a JSON object. The record's cellular network type becomes one of six
 * decrypted label strings, and nine more record fields are written beside it, each under its own
 * decrypted LogKeys key. Instances come only from create, and toJson reads the wrapped record
 * again on every call, so later changes to the record show up in the next call.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class DeviceNetworkJson extends JsonRecord2 {
    private final SyncRecord source;

    private DeviceNetworkJson(final SyncRecord info) {
        this.source = info;
    }

    public static DeviceNetworkJson create(final SyncRecord info) {
        return new DeviceNetworkJson(info);
    }

    /**
     * Maps each listed network type to its decrypted label. A null type, or any enum value without
     * a case here, yields null, so a newly added CellularNetworkType is written as null until it
     * gets a case.
     */
    private String getNetworkTypeName(final CellularNetworkType type) {
        if (type == null) {
            return null;
        } else {
            switch (type) {
                case GSM:
                    return (String) LogKeys.keyEleven.decrypt();
                case CDMA:
                    return (String) LogKeys.keyTwelve.decrypt();
                case LTE:
                    return (String) LogKeys.keyThirteen.decrypt();
                case WCDMA:
                    return (String) LogKeys.keyFourteen.decrypt();
                case NR:
                    return (String) LogKeys.keyFifteen.decrypt();
                case TDSCDMA:
                    return (String) LogKeys.keySixteen.decrypt();
                default:
                    return null;
            }
        }
    }

    @Override
    public JSONObject toJson() {
        final JsonBuilder2 builder = new JsonBuilder2();
        final CellularNetworkType networkType = this.source.getSource();
        final String networkName = getNetworkTypeName(networkType);
        builder.putValue((String) LogKeys.keyOne.decrypt(), networkName);
        builder.putValue((String) LogKeys.keyTwo.decrypt(), this.source.getStartTime());
        builder.putValue((String) LogKeys.keyThree.decrypt(), this.source.getRetries());
        builder.putValue((String) LogKeys.keyFour.decrypt(), this.source.getBatchSize());
        builder.putValue((String) LogKeys.keyFive.decrypt(), this.source.getTimeoutMs());
        builder.putValue((String) LogKeys.keySix.decrypt(), this.source.getLimit());
        builder.putValue((String) LogKeys.keySeven.decrypt(), this.source.getEndTime());
        builder.putValue((String) LogKeys.keyEight.decrypt(), this.source.getPriority());
        builder.putValue((String) LogKeys.keyNine.decrypt(), this.source.getWindow());
        builder.putValue((String) LogKeys.keyTen.decrypt(), this.source.getThreshold());
        // The builder is returned as the JSONObject itself, which requires JsonBuilder2 to be a
        // JSONObject subtype.
        return builder;
    }

}

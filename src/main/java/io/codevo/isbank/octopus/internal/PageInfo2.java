/*
 * Maps six JSON fields to typed members and back. handleJson fills the members from a JSONObject,
 * and toJson rebuilds an object under the same six decoded ConfigKeys5 keys. The getters return
 * the stored values as handleJson left them.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class PageInfo2 extends ReportData implements JsonConsumer {
    private String code;
    private String description;
    private Long startTime;
    private Long endTime;
    private Long updateTime;
    private Integer count;

    @Override
    public void handleJson(final JSONObject json) {
        // Every member is overwritten on each call with whatever JsonHelper returns. Null is
        // passed as the fallback, so a field absent from a later JSON replaces an earlier value
        // instead of keeping it.
        code = JsonHelper.getStringOr(json, (String) ConfigKeys5.keyOne.decrypt(), null);
        description = JsonHelper.getStringOr(json, (String) ConfigKeys5.keyTwo.decrypt(), null);
        startTime = JsonHelper.getLongOr(json, (String) ConfigKeys5.keyThree.decrypt(), null);
        endTime = JsonHelper.getLongOr(json, (String) ConfigKeys5.keyFour.decrypt(), null);
        updateTime = JsonHelper.getLongOr(json, (String) ConfigKeys5.keyFive.decrypt(), null);
        count = JsonHelper.getIntOr(json, (String) ConfigKeys5.keySix.decrypt(), null);
    }

    @Override
    public JSONObject toJson() {
        // Keys keyOne to keySix line up with the members exactly as in handleJson, so an object
        // read in and written out uses the same names. The JsonBuilder2 chain is returned directly
        // as the JSONObject result.
        return new JsonBuilder2()
                .putValue((String) ConfigKeys5.keyOne.decrypt(), code)
                .putValue((String) ConfigKeys5.keyTwo.decrypt(), description)
                .putValue((String) ConfigKeys5.keyThree.decrypt(), startTime)
                .putValue((String) ConfigKeys5.keyFour.decrypt(), endTime)
                .putValue((String) ConfigKeys5.keyFive.decrypt(), updateTime)
                .putValue((String) ConfigKeys5.keySix.decrypt(), count);
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

}

/*
 * Holds four integer metrics and writes them to JSON under four decrypted key names, in the order
 * first, second, third, fourth.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

/**
 * This object holds various metrics
 */
public class ScoreRecord extends JsonRecord2 {

    /**
     * Each metric is 0 until its setter is called, and toJson writes that 0. Only second can be
     * read back through a getter.
     */
    private int fourth;

    private int first;

    private int second;

    private int third;

    @Override
    public JSONObject toJson() {
        JsonBuilder2 json = new JsonBuilder2();

        json.putValue(ReportKeys5.keyOne.decrypt(), first);
        json.putValue(ReportKeys5.keyTwo.decrypt(), second);
        json.putValue(ReportKeys5.keyThree.decrypt(), third);
        json.putValue(ReportKeys5.keyFour.decrypt(), fourth);
        return json;
    }

    public void setFourth(int fourth) {
        this.fourth = fourth;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public int getSecond() {
        return second;
    }

    public void setThird(int third) {
        this.third = third;
    }
}

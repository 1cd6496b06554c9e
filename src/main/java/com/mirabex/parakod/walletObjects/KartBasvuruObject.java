package com.mirabex.parakod.walletObjects;

import com.mirabex.parakod.enums.ApplicationOptionEnum;

import java.io.Serializable;

/**
 * One row of the card application's and card settings' choice lists: the text shown, whether it is
 * ticked, and what the screen reads back on a choice (a numeric code, a text code, or, on the
 * application-type list, the application option with its limit-way and fast-way flags).
 */
public class KartBasvuruObject implements Serializable {
    private String text;
    private boolean selected;
    private int code;
    private String codeStr;
    private ApplicationOptionEnum type;
    private boolean limitWay;
    private boolean fastWay;
    private String order;

    public KartBasvuruObject(String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    public KartBasvuruObject(String text, boolean selected, String codeStr) {
        this(text, selected);
        this.codeStr = codeStr;
    }

    public KartBasvuruObject(String text, boolean selected, int code) {
        this(text, selected);
        this.code = code;
    }

    public KartBasvuruObject(String text, boolean selected, int code, String codeStr) {
        this(text, selected, code);
        this.codeStr = codeStr;
    }

    public KartBasvuruObject(String text, String order, String codeStr, boolean selected) {
        this(text, selected, codeStr);
        this.order = order;
    }

    public KartBasvuruObject(String text, boolean selected, ApplicationOptionEnum type, boolean limitWay, boolean fastWay) {
        this(text, selected);
        this.type = type;
        this.limitWay = limitWay;
        this.fastWay = fastWay;
    }

    public String getText() {
        return text;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The row's index in the list it was built from (stored as its code). */
    public int getPosition() {
        return code;
    }

    public int getCode() {
        return code;
    }

    public String getOrder() {
        return order;
    }

    public String getCodeStr() {
        return codeStr;
    }

    public ApplicationOptionEnum getType() {
        return type;
    }

    public boolean isLimitWay() {
        return limitWay;
    }

    public boolean isFastWay() {
        return fastWay;
    }
}

/*
 * Lists the four activation states. Each carries an int code, and Gson maps the matching string to
 * it through @SerializedName.
 */
package com.mirabex.parakod.views.login;

import com.google.gson.annotations.SerializedName;

public enum ActivationStatusEnum {

    @SerializedName("0")
    NewIsbankStatus(0),

    @SerializedName("1")
    NewOtherBankStatus(1),

    @SerializedName("2")
    AlreadyOtherBankStatus(2),

    @SerializedName("3")
    AlreadyOtherBankButIsbankStatus(3);


    private int value;

    ActivationStatusEnum(int Value) {
        this.value = Value;
    }

    /**
     * Searches the values in order. For example, fromKey(2) gives AlreadyOtherBankStatus, and an
     * unmatched key such as 7 gives null.
     */
    public static ActivationStatusEnum fromKey(final int key) {
        for (ActivationStatusEnum type : ActivationStatusEnum.values()) {
            if (type.getValue() == key) {
                return type;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}

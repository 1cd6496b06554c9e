package com.mirabex.parakod.payAtCar.poas.enums;

import com.google.gson.annotations.SerializedName;

/**
 * The state of a pay-at-pump (POAS) process: none yet, waiting for or past the pre-authorization,
 * failed before or after it, cancelled. The backend's numbers are not in the source: these are
 * distinct numbers in declaration order (the answers carry them, cancelling sends one).
 */
public enum PoasStatus {
    @SerializedName("0") Non(0),
    @SerializedName("1") PreAuth(1),
    @SerializedName("2") AfterPreAuth(2),
    @SerializedName("3") PreAuthError(3),
    @SerializedName("4") PostAuthError(4),
    @SerializedName("5") Cancel(5);

    private final int value;

    PoasStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

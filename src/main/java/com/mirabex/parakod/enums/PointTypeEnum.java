package com.mirabex.parakod.enums;

/**
 * The kind of points a payment's point lookup asks about. Only MaxiPuan is named in the source;
 * the server's number for it is not there: 1 is a choice.
 */
public enum PointTypeEnum {
    MaxiPuan(1);

    private final int value;

    PointTypeEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

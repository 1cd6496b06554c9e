package com.mirabex.parakod.payAtCar.poas.enums;

/**
 * What is done to the POAS plate (sent as its number with the plate). Only the deletion is named
 * in the source; the plate screen's registration and change, and all three numbers, are a choice.
 */
public enum PoasPlateOperation {
    ADD(1),
    UPDATE(2),
    DELETE(3);

    private final int value;

    PoasPlateOperation(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.mirabex.parakod.walletObjects;

/** The PIN sent to PinControl to be checked. */
public class PinControlRequestObj extends BaseRequestObj {
    private String pin;

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}

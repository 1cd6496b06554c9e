package com.mirabex.parakod.walletObjects;

/** The answer of SetCCardPin: the envelope and the message shown when the PIN was set. */
public class SetCCardPinResponseObj extends BaseResponseObj {
    private String infoMessage;

    public String getInfoMessage() {
        return infoMessage;
    }
}

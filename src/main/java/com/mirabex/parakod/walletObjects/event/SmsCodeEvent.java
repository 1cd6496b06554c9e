package com.mirabex.parakod.walletObjects.event;

/** The one-time code read from an incoming SMS, posted on the event bus to the screen that waits for it. */
public class SmsCodeEvent {
    public final String code;

    public SmsCodeEvent(String code) {
        this.code = code;
    }
}

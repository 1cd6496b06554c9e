package com.mirabex.parakod.flows;

/**
 * Shared instance of the SMS code sent before a PIN change. The PIN screen only takes the
 * instance; no call of it is made anywhere in the app.
 */
public class SendOTPSmsBeforePinChangeFlow {
    private static SendOTPSmsBeforePinChangeFlow instance = null;

    private SendOTPSmsBeforePinChangeFlow() {
    }

    public static SendOTPSmsBeforePinChangeFlow getInstance() {
        if (instance == null)
            instance = new SendOTPSmsBeforePinChangeFlow();
        return instance;
    }
}

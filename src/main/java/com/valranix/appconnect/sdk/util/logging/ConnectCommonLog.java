package com.valranix.appconnect.sdk.util.logging;

import androidx.annotation.NonNull;

/**
 * The SDK's shared log, for messages that belong to no AppConnect instance.
 */
public final class ConnectCommonLog extends Logger {

    private static final ConnectCommonLog INSTANCE = new ConnectCommonLog();

    private ConnectCommonLog() {
        super("AppConnect");
    }

    @NonNull
    public static ConnectCommonLog getInstance() {
        return INSTANCE;
    }
}

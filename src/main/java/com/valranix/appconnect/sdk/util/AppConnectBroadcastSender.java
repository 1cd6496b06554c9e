package com.valranix.appconnect.sdk.util;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Sends broadcasts from the application context.
 */
public class AppConnectBroadcastSender {

    private final ApplicationContextProvider contextProvider;

    public AppConnectBroadcastSender(@NonNull final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void sendBroadcast(@NonNull final Intent intent) {
        contextProvider.getContext().sendBroadcast(intent);
    }
}

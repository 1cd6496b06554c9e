package com.valranix.appconnect.sdk.util;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Starts activities from the application context (so in a new task).
 */
public class AppConnectActivityLauncher {

    private final ApplicationContextProvider contextProvider;

    public AppConnectActivityLauncher(@NonNull final ApplicationContextProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public void launchActivity(@NonNull final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextProvider.getContext().startActivity(intent);
    }
}

package com.valranix.appconnect.sdk;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * Hands the SDK's classes the application context: that of the running {@link AppConnect}.
 */
public final class ApplicationContextProvider {

    private static final ApplicationContextProvider INSTANCE = new ApplicationContextProvider();

    private ApplicationContextProvider() {
    }

    public static ApplicationContextProvider getInstance() {
        return INSTANCE;
    }

    @Nullable
    public Context getContext() {
        final AppConnect appConnect = AppConnect.getInstance();
        return appConnect == null ? null : appConnect.getContext();
    }
}

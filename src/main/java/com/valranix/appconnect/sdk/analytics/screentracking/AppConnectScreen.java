package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.Nullable;

/**
 * Implemented by an activity or fragment that names its own screen for screen tracking.
 */
public interface AppConnectScreen {

    @Nullable
    String getViewLabel();
}

package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Reports the start and end of a screen view.
 */
public interface ScreenTrackerClient {

    void viewStarted(@NonNull Activity activity, @NonNull String viewLabel);

    void viewStopped(@NonNull Activity activity, @NonNull String viewLabel);
}

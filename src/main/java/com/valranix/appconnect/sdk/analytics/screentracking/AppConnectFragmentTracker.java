package com.valranix.appconnect.sdk.analytics.screentracking;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;

/**
 * Keeps the screen tracking attributes of the fragments shown.
 */
public interface AppConnectFragmentTracker {

    ScreenTrackingAttributes getScreenTrackingAttributes(Fragment fragment);

    void onRecordFragmentViewLabel(@NonNull Fragment fragment, @NonNull String viewLabel);

    void onViewCreated(@NonNull Fragment fragment, @NonNull View view);
}

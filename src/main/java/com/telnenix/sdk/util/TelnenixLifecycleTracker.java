package com.telnenix.sdk.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.telnenix.sdk.Telnenix;

/**
 * Keeps Telnenix's current screen in step with the activity in the front.
 */
public class TelnenixLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Telnenix.setCurrentScreen(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (activity.getClass().getSimpleName().equals(Telnenix.getCurrentScreen())) {
            Telnenix.setCurrentScreen(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

package com.valranix.appconnect.sdk.analytics.state;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Whether the host application is in the foreground, from the activities it starts and stops:
 * NOT_STARTED (-1) before any activity has started since the tracker was made, FOREGROUND (0)
 * while one is started, BACKGROUND (2) once all are stopped. One tracker per AppConnect instance.
 */
public final class ApplicationStateTracker implements Application.ActivityLifecycleCallbacks {

    public static final int NOT_STARTED = -1;
    public static final int FOREGROUND = 0;
    public static final int BACKGROUND = 2;

    private static final Map<String, ApplicationStateTracker> TRACKERS = new HashMap<>();

    private final Logger logger;
    private int startedActivities;
    private int currentState = NOT_STARTED;

    private ApplicationStateTracker(@NonNull final Logger logger) {
        this.logger = logger;
    }

    @NonNull
    public static synchronized ApplicationStateTracker getInstance(@NonNull final String instanceId,
                                                                   @NonNull final Logger logger) {
        ApplicationStateTracker tracker = TRACKERS.get(instanceId);
        if (tracker == null) {
            tracker = new ApplicationStateTracker(logger);
            final android.content.Context context = ApplicationContextProvider.getInstance().getContext();
            if (context != null && context.getApplicationContext() instanceof Application) {
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(tracker);
            }
            TRACKERS.put(instanceId, tracker);
        }
        return tracker;
    }

    public synchronized int getCurrentState() {
        return currentState;
    }

    @Override
    public synchronized void onActivityStarted(@NonNull final Activity activity) {
        startedActivities++;
        if (currentState != FOREGROUND) {
            currentState = FOREGROUND;
            logger.debug("Application is in the foreground");
        }
    }

    @Override
    public synchronized void onActivityStopped(@NonNull final Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        if (startedActivities == 0) {
            currentState = BACKGROUND;
            logger.debug("Application is in the background");
        }
    }

    @Override
    public void onActivityCreated(@NonNull final Activity activity, @Nullable final Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull final Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull final Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull final Activity activity, @NonNull final Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull final Activity activity) {
    }
}

package io.codevo.isbank.octopus.internal;

import android.app.Activity;

/**
 * Keeps the activity passed at construction for as long as the task instance lives.
 */
public abstract class ActivityBoundTask implements Marker4 {
    private final Activity activity;

    protected ActivityBoundTask(Activity activity2) {
        this.activity = activity2;
    }

    public Activity getActivity() {
        return this.activity;
    }
}

package io.codevo.isbank.octopus.internal;

import android.app.Activity;

/**
 * Posted on the event bus when an activity of the host is started.
 */
public class ActivityWrapper extends ActivityBoundTask {
    public ActivityWrapper(Activity activity) {
        super(activity);
    }
}

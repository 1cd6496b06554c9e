package io.codevo.isbank.octopus.internal;

import android.app.Activity;

/**
 * Posted on the event bus when an activity of the host is resumed.
 */
public class ActivityBridge extends ActivityBoundTask {
    public ActivityBridge(Activity activity) {
        super(activity);
    }
}

package io.codevo.isbank.octopus.internal;

import android.app.Activity;

/**
 * Adds nothing of its own. It only hands the activity to ActivityBoundTask.
 */
public class ActivityHelper extends ActivityBoundTask {

    public ActivityHelper(Activity activity) {
        super(activity);
    }
}

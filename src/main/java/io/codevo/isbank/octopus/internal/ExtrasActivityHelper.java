package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.os.Bundle;

public final class ExtrasActivityHelper extends ActivityBoundTask {
    private final Bundle extras;

    /**
     * Keeps the given bundle as is, alongside the activity.
     */
    public ExtrasActivityHelper(Activity activity, Bundle bundle) {
        super(activity);
        this.extras = bundle;
    }
}

package io.codevo.isbank.octopus.internal;

import android.app.Activity;

import java.util.Collection;

/**
 * The host's activities as the tracker sees them: those alive now and the one in front.
 */
public interface MutualAuthAction {
    Collection getActiveActivities();

    Activity getCurrentActivity();
}

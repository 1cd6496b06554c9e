/*
 * Single access point for shared services, so components take one AppComponents instead of each
 * dependency separately.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

public interface AppComponents {

    Context getContext();

    OctopusPreferences getPreferences();

    TimestampHolder getTimestamps();

    ActivityHandler getActivityHandler();

    MutualAuthAction getMutualAuthAction();

    EventBus getEventBus();

    ActionHandler getReportCallback();

    LocalCache getLocalCache();
}

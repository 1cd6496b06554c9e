package io.codevo.isbank.octopus.internal;

import android.app.Activity;

/**
 * Starts the SDK's activity for a host activity and keeps the pending launch requests
 * (ActivityRegistry, reached through AppComponents.getActivityHandler).
 */
public interface ActivityHandler {

    /** A builder of one launch from the given activity; its request is kept in getHandler(). */
    OctopusLaunchRequest.OctopusLaunchBuilder createHandle(Activity activity);

    /** The store of pending launch requests, by id. */
    KeyValueStore getHandler();
}

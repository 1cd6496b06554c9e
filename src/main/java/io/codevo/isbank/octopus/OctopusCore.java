package io.codevo.isbank.octopus;

import android.content.Context;

import io.codevo.isbank.octopus.internal.EventBus;
import io.codevo.isbank.octopus.internal.LocalCache;

/**
 * The fully set-up instance: callers cast getInstance() to it to reach the SDK's components.
 */
public abstract class OctopusCore extends Octopus {

    public abstract EventBus getEventBus();

    /** The SDK's local store, which also keeps the package names the server asked to look for. */
    public abstract LocalCache getDeviceInfo();

    /** The host app's label, as the package manager shows it. */
    public CharSequence getPackageLabel() {
        Context context = getContext();
        return context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
    }
}

package io.codevo.isbank.octopus;

import io.codevo.isbank.octopus.internal.EventBus;

/**
 * The fully set-up instance: callers cast getInstance() to it to reach the SDK's components.
 */
public abstract class OctopusCore extends Octopus {

    public abstract EventBus getEventBus();
}

package io.codevo.isbank.octopus.internal;

/**
 * Keeps launch requests by string key. put, get and remove share one key space.
 */
public interface KeyValueStore {

    void remove(String str);

    OctopusLaunchRequest get(String str);

    void put(String str, OctopusLaunchRequest launchRequest);
}

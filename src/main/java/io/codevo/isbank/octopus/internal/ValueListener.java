package io.codevo.isbank.octopus.internal;

/**
 * Keeps the key of the remote settings profile that was loaded last (RemoteConfigStore reads it
 * and reports each new one; OctopusPreferences stores it).
 */
public interface ValueListener {

    /** The stored key; null when none is stored. */
    String getKey();

    /** Stores the new key; null or empty removes it. */
    void onValueChanged(String newValue);
}

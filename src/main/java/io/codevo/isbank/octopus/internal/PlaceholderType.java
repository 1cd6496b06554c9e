package io.codevo.isbank.octopus.internal;

/**
 * The event that starts a session (SessionTracker) and that a config-update push posts
 * (IntegrityPushHandler). Declares no members of its own.
 */
public class PlaceholderType implements Marker4 {
}

package io.codevo.isbank.octopus.internal;

/**
 * An event on the SDK's bus that carries nothing: OctopusImpl3.runChecks waits for it as the end of
 * a sync.
 */
public class NullListener implements Marker4 {
}

/*
 * Read-only view of three flags that the overlay reads from remote settings. isAttachable decides
 * whether the overlay is installed on resume, and isBlocking decides whether recorded touches are
 * checked and possibly consumed.
 */
package io.codevo.isbank.octopus.internal;

public interface TouchGuardConfig {
    boolean isActive();
    boolean isBlocking();
    boolean isAttachable();
}

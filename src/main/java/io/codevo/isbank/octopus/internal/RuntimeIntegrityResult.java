package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

/**
 * Holds a status and a notified flag; only the status has a getter.
 */
public final class RuntimeIntegrityResult implements Marker4 {
    private final boolean notified;
    private final RuntimeIntegrityStatus status;

    public RuntimeIntegrityResult(RuntimeIntegrityStatus status, boolean notified) {
        this.status = status;
        this.notified = notified;
    }

    public RuntimeIntegrityStatus getStatus() {
        return this.status;
    }
}

/*
 * Wraps a CheckupParams value in an immutable object of type Marker4.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.checkup.CheckupParams;

public final class CheckupRequest implements Marker4 {
    private final CheckupParams params;

    public CheckupRequest(CheckupParams params) {
        this.params = params;
    }
}

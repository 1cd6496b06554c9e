/*
 * Callback told once per scan whether the scan succeeded or not.
 */
package io.codevo.isbank.octopus.event;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public interface OnOctopusScanCompleteHandler {
    void onScanComplete(boolean isSuccess);
}

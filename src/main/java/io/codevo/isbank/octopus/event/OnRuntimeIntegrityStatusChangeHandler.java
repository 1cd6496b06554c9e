/*
 * Callback that receives a RuntimeIntegrityStatus when it changes; the nested Registration and
 * Configuration interfaces declare no methods and only act as named types.
 */
package io.codevo.isbank.octopus.event;

import io.codevo.isbank.octopus.internal.InternalApi;
import io.codevo.isbank.octopus.runtime.RuntimeIntegrityStatus;

@InternalApi
public interface OnRuntimeIntegrityStatusChangeHandler {

    @InternalApi
    interface Registration extends HandlerRegistration {

        @InternalApi
        interface Configuration {
        }
    }

    void onStatusChanged(RuntimeIntegrityStatus status);
}

/*
 * Checked exception with the four usual constructors, each passing its message and cause straight
 * to Exception, so callers must catch or declare it.
 */
package io.codevo.isbank.octopus.exception;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public class DeviceNotSelectedForPilotException extends Exception {
    public DeviceNotSelectedForPilotException() {
    }

    public DeviceNotSelectedForPilotException(String message) {
        super(message);
    }

    public DeviceNotSelectedForPilotException(String message, Throwable cause) {
        super(message, cause);
    }

    public DeviceNotSelectedForPilotException(Throwable cause) {
        super(cause);
    }
}

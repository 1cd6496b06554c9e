/*
 * Registration handle for a runtime-integrity status handler. It holds the event registry, the
 * handler, a configuration object and the isFirst flag given to the constructor. isActive reports
 * the configuration's isActive field, which starts false. isVerbose returns the isFirst value
 * passed in.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.event.OctopusEventRegistry;
import io.codevo.isbank.octopus.event.OnRuntimeIntegrityStatusChangeHandler;

public final class RegistrationHandle implements OnRuntimeIntegrityStatusChangeHandler.Registration {

    private OctopusEventRegistry eventRegistry;
    private OnRuntimeIntegrityStatusChangeHandler handler;
    private RegistrationConfig currentConfig;
    private boolean isFirst;

    public RegistrationHandle(OctopusEventRegistry eventRegistry,
                              OnRuntimeIntegrityStatusChangeHandler handler,
                              boolean isFirst) {
        this.eventRegistry = eventRegistry;
        this.handler = handler;
        this.currentConfig = new RegistrationConfig();
        this.isFirst = isFirst;
    }

    public boolean isActive() {
        return currentConfig.isActive;
    }

    public boolean isVerbose() {
        return isFirst;
    }

    static final class RegistrationConfig implements 
            OnRuntimeIntegrityStatusChangeHandler.Registration.Configuration {

        private boolean isActive = false;

    }

    private static class EmptyRegistration implements 
            OnRuntimeIntegrityStatusChangeHandler.Registration {

    }
}

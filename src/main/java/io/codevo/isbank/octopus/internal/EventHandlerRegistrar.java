/*
 * Turns LongHolder events into session resets. Building an instance through create registers a new
 * handler on the event bus of the given AppComponents. Each event the handler receives then logs a
 * marker and calls resetSession on the global Octopus instance. Every call to create adds one more
 * handler.
 */
package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.event.OctopusEventRegistry;

public class EventHandlerRegistrar {
    private final CallStateMonitor settings;
    private final ClientActionParser deviceInfo;
    private final OctopusEventRegistry eventRegistry;
    private final IntegrityMonitor sessionManager;

    /**
     * Subscribes while being constructed, so every instance built adds its own LongHolder handler
     * to the bus of the given AppComponents.
     */
    private EventHandlerRegistrar(final AppComponents eventBus, final CallStateMonitor deviceSettings, final ClientActionParser deviceInfo, final OctopusEventRegistry eventRegistry, final IntegrityMonitor sessionManager) {
        this.settings = deviceSettings;
        this.deviceInfo = deviceInfo;
        this.eventRegistry = eventRegistry;
        this.sessionManager = sessionManager;
        eventBus.getEventBus().register(LongHolder.class, new ResetEventHandler());
    }

    public static EventHandlerRegistrar create(final AppComponents eventBus, final CallStateMonitor deviceSettings, final ClientActionParser deviceInfo, final OctopusEventRegistry eventRegistry, final IntegrityMonitor sessionManager) {
        return new EventHandlerRegistrar(eventBus, deviceSettings, deviceInfo, eventRegistry, sessionManager);
    }

    /**
     * Static nested, so it keeps no reference to the registrar and reaches the session only
     * through the Octopus singleton.
     */
    private static class ResetEventHandler implements ResponseCallback<LongHolder> {
        @Override
        public void onResult(final LongHolder event) {
            // Logging first leaves a trace of the trigger even if resetSession throws.
            Logger3.info("#ORS01#");
            Octopus.getInstance().resetSession();
        }
    }
}

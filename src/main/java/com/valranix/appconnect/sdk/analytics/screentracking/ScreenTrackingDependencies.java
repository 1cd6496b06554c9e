/*
 * Bundles what screen tracking needs from the core object. The configuration is read once, and the
 * core, logger and time provider are handed back as given. createEventReporter builds a new
 * collector on every call. The session controller and application state tracker come from static
 * provider methods fed with the config, its instance id, the core's delayed executor and the time
 * provider.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.AppConnectConfig;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateControllerProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

final class ScreenTrackingDependencies {

    private final AppConnectCore core;

    private final AppConnectConfig config;

    private final CurrentTimeProvider timeProvider;

    private final Logger logger;

    ScreenTrackingDependencies(
            @NonNull final AppConnectCore core,
            @NonNull final CurrentTimeProvider timeProvider,
            @NonNull final Logger logger) {

        this.core = core;
        // The configuration is captured once here, and every getter and factory below uses this
        // reference instead of asking the core again.
        this.config = core.getAppConnectConfig();
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @NonNull
    public final AppConnectConfig getConfig() {
        return config;
    }

    @NonNull
    public final ScreenTrackingEventCollector createEventReporter() {
        // Each call creates a separate collector around the same core.
        return new ScreenTrackingEventCollector(core);
    }

    @NonNull
    public final AppConnectCore getCore() {
        return core;
    }

    @NonNull
    public final Logger getLogger() {
        return logger;
    }

    @NonNull
    public final AppConnectSessionStateController createSessionController() {
        return AppConnectSessionStateControllerProvider
                .getSessionController(
                        config,
                        core.getDelayedTaskExecutor(),
                        timeProvider,
                        logger
                );
    }

    @NonNull
    public final ApplicationStateTracker getApplicationStateTracker() {
        return ApplicationStateTracker
                .getInstance(config.getInstanceId(), logger);
    }

    @NonNull
    public final CurrentTimeProvider getTimeProvider() {
        return timeProvider;
    }
}

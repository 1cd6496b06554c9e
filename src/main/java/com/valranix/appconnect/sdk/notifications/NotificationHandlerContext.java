/*
 * Bundles every dependency that handling one notification intent needs, built from a registered
 * SDK instance and the intent model parsed from that intent. The constructor creates the helpers,
 * such as the activity launcher, broadcast sender, notification manager and in-app preferences,
 * and picks an event collector. `NotificationIntentHandler` then reads them only through the
 * getters. Every field except the custom action listener is non-null once construction ends.
 */
package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.AppConnect;
import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.util.AppConnectActivityLauncher;
import com.valranix.appconnect.sdk.util.AppConnectBroadcastSender;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.logging.ConnectTaggedLog;
import com.valranix.appconnect.sdk.util.logging.Logger;

final class NotificationHandlerContext {

    @NonNull
    private final ApplicationContextProvider contextProvider;

    @NonNull
    private final NotificationIntentModel intentModel;

    @NonNull
    private final AppConnectNotificationManager notificationManager;

    @NonNull
    private final NotificationReceiverEventCollector eventCollector;

    @NonNull
    private final PushClient pushClient;

    @NonNull
    private final BuildInfoProviderImpl buildInfoProvider;

    @NonNull
    private final AppConnectActivityLauncher activityLauncher;

    @NonNull
    private final AppConnectBroadcastSender broadcastSender;

    @NonNull
    private final ApplicationStateTracker stateTracker;

    /**
     * Null when the notification config has no listener; callers must check before invoking it.
     */
    @Nullable
    private final OnCustomNotificationActionListener customActionListener;

    /**
     * Scoped by the instance id, so each SDK instance keeps its own last notification id for the
     * in-app message feature.
     */
    @NonNull
    private final InAppMessageFromPushPreferences inAppPreferences;

    @NonNull
    private final Logger logger;

    NotificationHandlerContext(@NonNull final AppConnect connect,
                               @NonNull final ApplicationContextProvider contextProvider,
                               @NonNull final NotificationIntentModel intentModel,
                               @NonNull final ConnectTaggedLog logger) {
        // One instance id keys both the application state tracker and the in-app preferences, so
        // both are tied to the same SDK instance.
        final String instanceId = connect.getConfig().getInstanceId();
        this.intentModel = intentModel;
        this.contextProvider = contextProvider;
        // `getInstance` keyed by the instance id, so handlers for the same instance get the same
        // tracker.
        this.stateTracker =
                ApplicationStateTracker.getInstance(instanceId, logger);
        this.pushClient = connect.getPushClient();
        this.buildInfoProvider = new BuildInfoProviderImpl();
        this.activityLauncher =
                new AppConnectActivityLauncher(contextProvider);
        this.broadcastSender = new AppConnectBroadcastSender(
                contextProvider);
        this.notificationManager =
                new AppConnectNotificationManager(contextProvider, buildInfoProvider, logger);
        // Read once at construction, so a listener set on the config afterwards is not seen by
        // this context.
        this.customActionListener =
                connect.getConfig().getNotificationConfig().getOnCustomNotificationActionListener();
        this.inAppPreferences =
                new InAppMessageFromPushPreferences(contextProvider, instanceId);

        final String notificationId = intentModel.getNotificationId();
        final String scheduleId = intentModel.getScheduleId();

        // A real collector is built only when the intent carried a notification id; otherwise a
        // no-op collector is used. This lets handlers call the collect methods unconditionally,
        // with no null checks.
        this.eventCollector =
                notificationId != null ? new CoreNotificationEventCollector(connect.getCoreClient(),
                        notificationId, scheduleId) : new NoOpNotificationEventCollector();

        this.logger = logger;
    }

    @NonNull
    public AppConnectActivityLauncher getActivityLauncher() {
        return activityLauncher;
    }

    @NonNull
    public ApplicationContextProvider getContextProvider() {
        return contextProvider;
    }

    @NonNull
    public ApplicationStateTracker getStateTracker() {
        return stateTracker;
    }

    @NonNull
    public AppConnectBroadcastSender getBroadcastSender() {
        return broadcastSender;
    }

    @NonNull
    public BuildInfoProviderImpl getBuildInfoProvider() {
        return buildInfoProvider;
    }

    /**
     * May return null; see the field's rule.
     */
    @Nullable
    public OnCustomNotificationActionListener getCustomActionListener() {
        return customActionListener;
    }

    @NonNull
    public InAppMessageFromPushPreferences getInAppPreferences() {
        return inAppPreferences;
    }

    @NonNull
    public Logger getLogger() {
        return logger;
    }

    @NonNull
    public NotificationIntentModel getIntentModel() {
        return intentModel;
    }

    @NonNull
    public AppConnectNotificationManager getNotificationManager() {
        return notificationManager;
    }

    /**
     * Either the core-backed collector or the no-op one, as chosen in the constructor.
     */
    @NonNull
    public NotificationReceiverEventCollector getEventCollector() {
        return eventCollector;
    }

    @NonNull
    public PushClient getPushClient() {
        return pushClient;
    }
}

package com.valranix.appconnect.sdk;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;

/**
 * The settings of one AppConnect instance: the id it is found by (notification intents carry it)
 * and its notification settings.
 */
public class AppConnectConfig {

    private final String instanceId;
    private final AppConnectNotificationConfig notificationConfig;

    public AppConnectConfig(@NonNull final String instanceId,
                            @NonNull final AppConnectNotificationConfig notificationConfig) {
        this.instanceId = instanceId;
        this.notificationConfig = notificationConfig;
    }

    @NonNull
    public String getInstanceId() {
        return instanceId;
    }

    @NonNull
    public AppConnectNotificationConfig getNotificationConfig() {
        return notificationConfig;
    }
}

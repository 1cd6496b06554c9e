/*
 * Holds the values unpacked from one notification intent's extras, all nullable except the OS id.
 * Only `NotificationIntentHandler.create` builds it, passing the instance id as the first
 * argument, and the handler and handler context read it back through the getters. `getAppId`
 * returns that first argument, while `getAttributes` returns the separate map.
 */
package com.valranix.appconnect.sdk.notifications;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;

import java.util.HashMap;

/**
 * Internal model that keeps the received intents contents together.
 */
final class NotificationIntentModel {

    /**
     * Holds the value returned by `getAppId`, which `create` fills from the instance id extra; it
     * is not the attributes map.
     */
    @Nullable
    private final String attributes;

    @Nullable
    private final String notificationId;

    @Nullable
    private final String scheduleId;

    @Nullable
    private final AppConnectNotificationButton button;

    /**
     * -1 when the intent had no OS id extra; it is used to cancel the notification.
     */
    private final int osId;

    @Nullable
    private final Intent intent;

    /**
     * The attributes passed to the custom action listener.
     */
    @Nullable
    private final HashMap<String, String> attributesMap;

    @Nullable
    private final String action;

    NotificationIntentModel(@Nullable final String attributes,
                            @Nullable final String notificationId,
                            @Nullable final String scheduleId,
                            @Nullable final AppConnectNotificationButton button,
                            final int osId,
                            @Nullable final Intent intent,
                            @Nullable final HashMap<String, String> attributesMap,
                            @Nullable final String action) {
        this.attributes = attributes;
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
        this.button = button;
        this.osId = osId;
        this.intent = intent;
        this.attributesMap = attributesMap;
        this.action = action;
    }

    /**
     * Returns the map field, not the string field named `attributes`.
     */
    @Nullable
    public HashMap<String, String> getAttributes() {
        return attributesMap;
    }

    @Nullable
    public Intent getIntent() {
        return intent;
    }

    @Nullable
    public String getAppId() {
        return attributes;
    }

    /**
     * Matches one of the open, delete or button-click action strings for intents built by the
     * factory.
     */
    @Nullable
    public String getAction() {
        return action;
    }

    @Nullable
    public AppConnectNotificationButton getButton() {
        return button;
    }

    /**
     * @return the notification id which is required to track events (e.g. opened) of the
     * push message, or null if the received intent did not contain one.
     */
    @Nullable
    public String getNotificationId() {
        return notificationId;
    }

    public int getOsId() {
        return osId;
    }

    @Nullable
    public String getScheduleId() {
        return scheduleId;
    }
}

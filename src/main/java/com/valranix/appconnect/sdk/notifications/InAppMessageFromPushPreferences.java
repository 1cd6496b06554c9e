package com.valranix.appconnect.sdk.notifications;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Keeps, per AppConnect instance, the id of the last notification the user acted on, so that an
 * in-app message sent with that push can be shown.
 */
final class InAppMessageFromPushPreferences {

    static final String PREFERENCES = "appconnect_inapp_from_push_";
    static final String KEY_LAST_NOTIFICATION_ID = "lastNotificationId";

    private final ApplicationContextProvider contextProvider;
    private final String instanceId;

    InAppMessageFromPushPreferences(@NonNull final ApplicationContextProvider contextProvider,
                                    @NonNull final String instanceId) {
        this.contextProvider = contextProvider;
        this.instanceId = instanceId;
    }

    void putLastNotificationId(@NonNull final String notificationId) {
        contextProvider.getContext().getSharedPreferences(PREFERENCES + instanceId, Context.MODE_PRIVATE)
                .edit().putString(KEY_LAST_NOTIFICATION_ID, notificationId).apply();
    }
}

package com.valranix.appconnect.sdk.notifications;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.ApplicationContextProvider;
import com.valranix.appconnect.sdk.network.models.AppConnectNotificationButton;
import com.valranix.appconnect.sdk.network.models.PushNotification;
import com.valranix.appconnect.sdk.util.AppConnectActionUtil;
import com.valranix.appconnect.sdk.util.BuildInfoProviderImpl;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.HashMap;

/**
 * Creates pending intents for handing notification actions.
 */
final class NotificationIntentFactory {

    @NonNull
    private final ApplicationContextProvider contextProvider;

    @NonNull
    private final CurrentTimeProvider timeProvider;

    @NonNull
    private final String instanceId;

    @NonNull
    private final BuildInfoProviderImpl buildInfoProvider = new BuildInfoProviderImpl();

    private final PushNotification pushNotification;

    private final int osId;

    NotificationIntentFactory(@NonNull final ApplicationContextProvider contextProvider,
                              @NonNull final String instanceId,
                              @NonNull final PushNotification pushNotification,
                              final int osId,
                              @NonNull final CurrentTimeProvider timeProvider) {
        this.contextProvider = contextProvider;
        this.instanceId = instanceId;
        this.pushNotification = pushNotification;
        this.osId = osId;
        this.timeProvider = timeProvider;
    }

    @NonNull
    final Intent addExtras(@NonNull final Intent intent) {
        intent.setPackage(contextProvider.getContext().getPackageName());
        intent.putExtra(
                "InternalNotificationIntentBuilder.APPCONNECT_ID",
                instanceId);

        final PushNotification innerNotification = pushNotification;
        // This may be null. The handler's OPEN branch then logs an error and launches nothing.
        Intent notificationIntent = AppConnectActionUtil.getInstance().getNotificationActionIntent(
                innerNotification.getActionType(), innerNotification.getActionUrl());

        if (notificationIntent != null) {
            final Bundle bundle = new Bundle();
            bundle.putParcelable("AppConnectNotificationKey",
                    innerNotification);
            notificationIntent.putExtra("AppConnectNotificationKey", bundle);
        }

        intent.putExtra("AppConnectNotificationIntentKey", notificationIntent);

        intent.putExtra("AppConnectNotificationOSIdKey", osId);

        intent.putExtra("AppConnectNotificationIdKey",
                pushNotification.getNotificationId());

        intent.putExtra("AppConnectNotificationScheduleIdKey",
                pushNotification.getScheduleId());

        // A HashMap copy, empty when there are no attributes, is stored because the handler reads
        // this extra back with a HashMap cast.
        intent.putExtra("AppConnectNotificationAttributesKey",
                pushNotification.getAttributes() == null ? new HashMap()
                        : new HashMap(pushNotification.getAttributes()));
        return intent;
    }

    @NonNull
    final PendingIntent createDeleteIntent() {
        final Intent deleteIntent = new Intent(
                "appconnect.intent.notification.DELETE");
        final Intent intent = addExtras(deleteIntent);
        return createPendingIntent(intent, // The pending intent to be wrapped
                osId - 1, // As we do not know for sure when/if this intent will be fired,
                // a unique osId is used
                true); // A pending intent for dismissing the notification will be
        // broadcasted
    }

    @NonNull
    final PendingIntent createOpenIntent() {
        final Intent openIntent = new Intent(
                "appconnect.intent.notification.OPEN");
        final Intent intent = addExtras(openIntent);
        return createPendingIntent(intent, // The pending intent to be wrapped
                osId - 2, // As we do not know for sure when/if this intent will be fired,
                // a unique osId is used
                false); // Opening the notification is not a dismiss action
    }

    @NonNull
    final PendingIntent createButtonIntent(final int index,
                                           @NonNull final AppConnectNotificationButton button) {

        final boolean hasNothingAction = "NOTHING".equals(
                button.getAction());

        final Intent buttonIntent = new Intent(hasNothingAction
                ? "appconnect.intent.notification.DELETE"
                : "appconnect.intent.notification.BUTTON_CLICK");

        final Intent intent = addExtras(buttonIntent);

        intent.putExtra("AppConnectNotificationButtonKey", button);
        return createPendingIntent(intent, // The pending intent to be wrapped
                osId + index, // As we do not know for sure when/if this intent will be fired,
                // a unique osId is used
                hasNothingAction); // If the notification should be deleted after the button
        // click
    }

    @NonNull
    private PendingIntent createPendingIntent(@NonNull final Intent intent,
                                              //The intent to be wrapped in the pending intent
                                              final int osId, // The unique identifier for the intent
                                              // The notification should be dismissed on
                                              // action which means that the intent to broadcast in
                                              // the wrapping pending intent should be a dismiss
                                              // intent
                                              final boolean dismissed) {

        // FLAG_UPDATE_CURRENT replaces the extras of an existing pending intent that has the same
        // request code and a matching intent. The request code is therefore what keeps these
        // pending intents apart. FLAG_IMMUTABLE exists only from API 23, hence the version check.
        final boolean atLeastApi31 = buildInfoProvider.isAtLeastApi31();

        // In Android 12, starting activities from notification directly is restricted
        // Hence, creating a trampoline activity that will handle the intent and launch the
        // activity
        if (atLeastApi31 && !dismissed) {
            final Intent trampolineIntent = new Intent(contextProvider.getContext(),
                    NotificationTrampolineActivity.class);
            // The intent built by addExtras travels as an extra of the trampoline intent.
            trampolineIntent.putExtra(
                    "46bbd30f5c51326ee12e51973350948b4bba5bd0",
                    intent);
            // The identifier takes part in intent matching. Making it time-based gives each
            // trampoline pending intent its own identity, so an earlier one with stale extras is
            // not reused.
            trampolineIntent.setIdentifier(
                    String.valueOf(timeProvider.getTimeInMillis() + osId));

            return PendingIntent.getActivity(contextProvider.getContext(),
                    osId,
                    trampolineIntent,
                    buildInfoProvider.isAtLeastApi23()
                            ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                            : PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return PendingIntent
                .getBroadcast(contextProvider.getContext(),
                        osId,
                        intent,
                        buildInfoProvider.isAtLeastApi23()
                                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                                : PendingIntent.FLAG_UPDATE_CURRENT);
    }
}

package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.Nullable;

/**
 * Collects the events of what the user did with a notification.
 */
interface NotificationReceiverEventCollector {

    void collectNotificationOpenEvent();

    void collectNotificationDismissedEvent();

    void collectButtonClickEvent(@Nullable String buttonId);
}

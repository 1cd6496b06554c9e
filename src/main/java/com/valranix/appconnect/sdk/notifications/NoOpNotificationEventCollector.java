package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.Nullable;

/**
 * For a notification without an id: its events are dropped.
 */
final class NoOpNotificationEventCollector implements NotificationReceiverEventCollector {

    @Override
    public void collectNotificationOpenEvent() {
    }

    @Override
    public void collectNotificationDismissedEvent() {
    }

    @Override
    public void collectButtonClickEvent(@Nullable final String buttonId) {
    }
}

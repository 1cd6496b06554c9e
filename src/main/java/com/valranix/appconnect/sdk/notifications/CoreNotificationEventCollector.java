package com.valranix.appconnect.sdk.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;

/**
 * Collects a notification's open, dismiss and button-click events through the core, each with the
 * notification's id and schedule id.
 */
final class CoreNotificationEventCollector implements NotificationReceiverEventCollector {

    static final String EVENT_OPEN = "notificationOpen";
    static final String EVENT_DISMISS = "notificationDismiss";
    static final String EVENT_BUTTON_CLICK = "notificationButtonClick";

    private final AppConnectCore core;
    private final String notificationId;
    private final String scheduleId;

    CoreNotificationEventCollector(@NonNull final AppConnectCore core, @NonNull final String notificationId,
                                   @Nullable final String scheduleId) {
        this.core = core;
        this.notificationId = notificationId;
        this.scheduleId = scheduleId;
    }

    @Override
    public void collectNotificationOpenEvent() {
        core.collectInternalEvent(EVENT_OPEN, attributes());
    }

    @Override
    public void collectNotificationDismissedEvent() {
        core.collectInternalEvent(EVENT_DISMISS, attributes());
    }

    @Override
    public void collectButtonClickEvent(@Nullable final String buttonId) {
        final AttributeBuilder attributes = attributes();
        attributes.put("buttonId", buttonId);
        core.collectInternalEvent(EVENT_BUTTON_CLICK, attributes);
    }

    private AttributeBuilder attributes() {
        final AttributeBuilder attributes = new AttributeBuilder() {
        };
        attributes.put("notificationId", notificationId);
        if (scheduleId != null) {
            attributes.put("scheduleId", scheduleId);
        }
        return attributes;
    }
}

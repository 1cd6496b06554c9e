package com.valranix.appconnect.sdk.core.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * The attributes of one screen view: the view's class name, its label, an id of this view
 * instance, and the enter/exit times once known.
 */
public class ScreenTrackingAttributes extends AttributeBuilder {

    private final String viewId;

    public ScreenTrackingAttributes(@NonNull final String viewName, @Nullable final String viewLabel) {
        viewId = UUID.randomUUID().toString();
        put("viewId", viewId);
        put("viewName", viewName);
        if (viewLabel != null) {
            put("viewLabel", viewLabel);
        }
    }

    @NonNull
    public String getViewId() {
        return viewId;
    }

    @NonNull
    public ScreenTrackingAttributes setEnterTimeInfo(final long enterTimestamp) {
        put("enterTime", enterTimestamp);
        return this;
    }

    @NonNull
    public ScreenTrackingAttributes setExitTimeInfo(final long enterTimestamp, final long activeDurationTime,
            final long exitTimestamp) {
        put("enterTime", enterTimestamp);
        put("activeDuration", activeDurationTime);
        put("exitTime", exitTimestamp);
        return this;
    }
}

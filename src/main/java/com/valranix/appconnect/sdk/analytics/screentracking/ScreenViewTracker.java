package com.valranix.appconnect.sdk.analytics.screentracking;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.internal.MessageBuilder;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

/**
 * Base class for view trackers. [!] This class is not thread safe.
 */
abstract class ScreenViewTracker {

    private final ScreenTrackingEventCollector eventReporter;

    private final CurrentTimeProvider timeProvider;

    private final Logger logger;

    @NonNull
    private ScreenTrackingAttributes attributes;

    /**
     * Flag indicating view tracker state. True if view is active ( not stopped ), otherwise false.
     */
    private boolean active;

    /**
     * View's entrance time in milliseconds.
     */
    private long enterTime;

    /**
     * View's exit time in milliseconds.
     */
    private long exitTime;

    /**
     * Start of the current timed stretch, set by start and thaw, so duration leaves out frozen
     * periods.
     */
    private long resumeTime;

    /**
     * Duration for the active view. (Excluding frozen period between start and stop)
     */
    private long duration;

    ScreenViewTracker(
            @NonNull final ScreenTrackingAttributes attributes,
            @NonNull final ScreenTrackingEventCollector eventReporter,
            @NonNull final CurrentTimeProvider timeProvider,
            @NonNull final Logger logger) {

        this.attributes = attributes;
        this.eventReporter = eventReporter;
        this.timeProvider = timeProvider;
        this.logger = logger;
    }

    @NonNull
    final ScreenTrackingAttributes getAttributes() {
        return attributes;
    }

    final boolean isActive() {
        return active;
    }

    /**
     * Reads the current enter time, so it must run after start().
     */
    final void reportViewStarted() {
        eventReporter.trackEnter(attributes, getEnterTime());
        logger.debug(MessageBuilder.newBuilder("View started: ").append(attributes).toString());
    }

    final void reportViewStopped() {
        eventReporter.trackExit(attributes, getEnterTime(), getDuration(), getExitTime());
        logger.debug(MessageBuilder.newBuilder("View stopped: ").append(attributes).toString());
    }

    /**
     * enterTime and duration are both reset here, so each start/stop cycle of one tracker is
     * timed on its own.
     */
    public void start() {
        active = true;
        duration = 0;
        enterTime = resumeTime = timeProvider.getTimeInMillis();
    }

    /**
     * Example: start at 1000, freeze at 4000 adds 3000, thaw at 10000, stop at 12000 adds 2000.
     * That gives duration 5000, enter 1000, exit 12000.
     */
    public void stop() {
        active = false;
        final long nowInMillis = timeProvider.getTimeInMillis();
        duration += Math.abs(nowInMillis - resumeTime);
        exitTime = nowInMillis;
    }

    /**
     * Same bookkeeping as stop. Subclasses override stop to report, while freeze reports nothing.
     */
    public void freeze() {
        active = false;
        final long nowInMillis = timeProvider.getTimeInMillis();
        duration += Math.abs(nowInMillis - resumeTime);
        exitTime = nowInMillis;
    }

    /**
     * Resumes timing only. enterTime is left unchanged and no start is reported.
     */
    public void thaw() {
        active = true;
        resumeTime = timeProvider.getTimeInMillis();
    }

    public long getDuration() {
        return duration;
    }

    public long getEnterTime() {
        return enterTime;
    }

    public long getExitTime() {
        return exitTime;
    }

    public String getViewId() {
        return attributes.getViewId();
    }

    public void setAttributes(@NonNull final ScreenTrackingAttributes attributes) {
        this.attributes = attributes;
    }
}

/*
 * Ties inherited view timing to one activity, held by a weak reference and identified by its hash
 * code. Start and stop update the timing unconditionally, but send enter and exit events and
 * snapshot data only when tracking was enabled at construction.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.lang.ref.WeakReference;

final class ActivityViewTracker extends ScreenViewTracker {

    private final boolean trackingEnabled;

    private int activityId;

    @NonNull
    private final AppConnectCore core;

    /**
     * A weak reference keeps the tracker from holding a destroyed activity alive, so getActivity
     * may return null.
     */
    private WeakReference<Activity> activityRef;

    ActivityViewTracker(
            @NonNull final AppConnectCore core,
            @NonNull final Activity activity,
            @NonNull final ScreenTrackingAttributes attributes,
            @NonNull final ScreenTrackingEventCollector eventReporter,
            @NonNull final CurrentTimeProvider timeProvider,
            @NonNull final Logger logger,
            final boolean trackingEnabled) {
        super(
                attributes,
                eventReporter,
                timeProvider,
                logger
        );

        this.core = core;

        activityRef = new WeakReference<>(activity);
        activityId = activity.hashCode();

        this.trackingEnabled = trackingEnabled;
    }

    /**
     * Changing the id here is what lets the manager find this tracker under the recreated
     * activity's hash code.
     */
    final void setActivity(final Activity activity) {

        activityRef = new WeakReference<>(activity);
        activityId = activity.hashCode();
    }

    final Activity getActivity() {
        return activityRef.get();
    }

    public final int getId() {
        return activityId;
    }

    @Override
    public final void start() {

        super.start();

        if (!trackingEnabled) {
            return;
        }

        // super.start() has already reset the timing, so the enter event carries the new enter
        // time.
        reportViewStarted();

        final Activity activity = activityRef.get();
        if (activity != null) {
            // A snapshot is sent to the core's subscribers only when the activity is still
            // reachable and a snapshot could be built for it.
            final SnapshotData snapshotData =
                    SnapshotData.newInstance(activity, getViewId());
            if (snapshotData != null) {
                core.notifySnapshotDataSubscribers(snapshotData);
            }
        }
    }

    @Override
    public final void stop() {

        super.stop();

        if (!trackingEnabled) {
            return;
        }

        // super.stop() runs first, so the exit event reports the duration and exit time of the
        // cycle that just ended.
        reportViewStopped();
    }
}

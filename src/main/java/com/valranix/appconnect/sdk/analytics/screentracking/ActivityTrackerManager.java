/*
 * Turns activity lifecycle callbacks into screen view start and stop events, with one
 * ActivityViewTracker per tracked activity, looked up by the activity's hash code. Creation adds a
 * tracker, or after a state restore rebinds the old one through an id saved in the instance state.
 * Start and resume start the tracker. Stop either stops it or, when the application state tracker
 * reports a move to background, freezes it and stores its exit time. The next start after a freeze
 * thaws a tracker instead, and a session expiry clears the stored exit time. In-app message and
 * notification trampoline activities are skipped by all lifecycle handling.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.session.AppConnectSessionStateController;
import com.valranix.appconnect.sdk.analytics.session.SessionStateSubscriber;
import com.valranix.appconnect.sdk.analytics.state.AppConnectApplicationStateTracker;
import com.valranix.appconnect.sdk.analytics.state.ApplicationStateTracker;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageActivity;
import com.valranix.appconnect.sdk.iamessaging.InAppMessageCustomActivity;
import com.valranix.appconnect.sdk.internal.MessageBuilder;
import com.valranix.appconnect.sdk.network.models.ClientSession;
import com.valranix.appconnect.sdk.notifications.NotificationTrampolineActivity;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.valranix.appconnect.sdk.util.time.CurrentTimeProvider;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

final class ActivityTrackerManager implements AppConnectActivityTracker,
        SessionStateSubscriber {

    @NonNull
    private final AppConnectCore core;

    private final AppConnectScreenTrackingConfig config;

    private final ScreenTrackingEventCollector eventReporter;

    private final CurrentTimeProvider timeProvider;

    private final AppConnectApplicationStateTracker applicationStateTracker;

    private final Logger logger;

    /**
     * Trackers are kept in creation order and found by a linear scan on the activity hash code. An
     * entry is removed only when a finishing activity is destroyed, so recreated activities keep
     * theirs.
     */
    private final LinkedList<ActivityViewTracker> trackers = new LinkedList<>();

    /**
     * The presence of a stored frozen exit time is what makes the next activity start a thaw
     * rather than a fresh start.
     */
    private final ActivityTrackerStorage storage;

    @NonNull
    private final ActivityLabelResolver labelResolver;

    /**
     * This stays null until setFreezeCallback is called, and each use checks for null before
     * notifying.
     */
    private ActivityTrackerViewFreezeCallback freezeCallback;

    /**
     * The set is matched against the exact canonical class name, so a subclass of one of these
     * activities is still tracked.
     */
    private static final Set<String> excludedActivityClasses;

    static {
        final Set<String> excludedActivities = new HashSet<>();
        excludedActivities.add(InAppMessageActivity.class.getCanonicalName());
        excludedActivities.add(InAppMessageCustomActivity.class.getCanonicalName());
        excludedActivities.add(NotificationTrampolineActivity.class.getCanonicalName());
        excludedActivityClasses = Collections.unmodifiableSet(excludedActivities);
    }

    ActivityTrackerManager(
            @NonNull final AppConnectCore core,
            @NonNull final AppConnectScreenTrackingConfig config,
            @NonNull final ScreenTrackingEventCollector eventReporter,
            @NonNull final CurrentTimeProvider timeProvider,
            @NonNull final ActivityTrackerPreferences storage,
            @NonNull final ApplicationStateTracker applicationStateTracker,
            @NonNull final AppConnectSessionStateController sessionStateController,
            @NonNull final ActivityLabelResolver labelResolver,
            @NonNull final Logger logger) {

        this.core = core;
        this.config = config;
        this.eventReporter = eventReporter;
        this.timeProvider = timeProvider;
        this.storage = storage;
        this.labelResolver = labelResolver;
        this.applicationStateTracker = applicationStateTracker;
        this.logger = logger;

        // Subscribing here lets onSessionExpired clear a stored frozen exit time.
        sessionStateController.subscribeSessionStateChanges(this);
    }

    /**
     * Returns the first tracker whose id equals the given hash code, or null when none matches.
     */
    @Nullable
    private ActivityViewTracker findTracker(final int activityId) {
        for (final ActivityViewTracker tracker : trackers) {
            if (tracker.getId() == activityId) {
                return tracker;
            }
        }

        return null;
    }

    @Nullable
    @Override
    public final Activity getCurrentActivity() {
        // This returns the activity of the first active tracker in list order. The result can be
        // null even with an active tracker, because the tracker holds the activity only weakly.
        for (final ActivityViewTracker tracker : trackers) {
            if (tracker.isActive()) {
                return tracker.getActivity();
            }
        }

        return null;
    }

    @Nullable
    @Override
    public final ScreenTrackingAttributes getScreenTrackingAttributes(final Activity activity) {

        if (activity == null) {
            return null;
        }

        // Uses the same hash-code key as the lifecycle callbacks, so an excluded or never-created
        // activity yields null.
        @Nullable final ScreenViewTracker tracker = findTracker(activity.hashCode());
        if (tracker == null) {
            return null;
        }

        return tracker.getAttributes();
    }

    @Override
    public final void onActivityCreated(final Activity activity,
                                        @Nullable final Bundle savedInstanceState) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        // A null bundle means a fresh activity and gets a new tracker. A non-null bundle means a
        // recreation, for example after rotation, and the earlier tracker is rebound instead.
        if (savedInstanceState == null) {
            // Automatic tracking needs both flags. A class annotation can then keep one activity
            // on or turn it off, but never turns it on. Example: enabled true, default false gives
            // false, and the annotation is never read.
            final boolean isAutomaticActivityTrackingEnabled =
                    config.isDefaultActivityTrackingEnabled() && config.isEnabled();
            boolean isActivityViewTrackingEnabled = isAutomaticActivityTrackingEnabled;
            if (isAutomaticActivityTrackingEnabled) {
                final AppConnectView appConnectViewAnnotation =
                        activity.getClass().getAnnotation(AppConnectView.class);
                if (appConnectViewAnnotation != null) {
                    isActivityViewTrackingEnabled = appConnectViewAnnotation.enabled();
                }
            }

            final String viewName = activity.getClass().getSimpleName();
            final String viewLabel = labelResolver.resolveViewLabel(activity);
            final ScreenTrackingAttributes attributes =
                    new ScreenTrackingAttributes(viewName, viewLabel);

            // The tracker is added even when tracking is disabled. It still keeps time, so the
            // freeze and stop logic treats it like any other tracker but emits no events.
            trackers.add(
                    new ActivityViewTracker(
                            core,
                            activity,
                            attributes,
                            eventReporter,
                            timeProvider,
                            logger,
                            isActivityViewTrackingEnabled
                    )
            );

        } else {
            // The key is the one written in onActivitySaveInstanceState and holds the previous
            // instance's hash code. setActivity then re-keys the tracker to the new instance so
            // that later callbacks find it.
            final ActivityViewTracker existingTracker =
                    findTracker(savedInstanceState.getInt("O0Yny43gmK"));

            if (existingTracker != null) {
                existingTracker.setActivity(activity);
            } else {
                // No tracker is created in this branch, so this activity instance produces no view
                // events.
                logger.error(MessageBuilder
                        .newBuilder("Can't find previous instance of activity : ")
                        .append(activity.getClass().getCanonicalName())
                        .toString());
            }
        }
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        // A destroy caused by a configuration change keeps the tracker, so the recreated activity
        // can reclaim it through its saved state.
        if (activity.isFinishing()) {
            trackers.remove(findTracker(activity.hashCode()));
        }
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        final ActivityViewTracker tracker = findTracker(activity.hashCode());

        // An active tracker is not started again, because start resets its enter time and
        // duration.
        if (tracker == null || tracker.isActive()) {
            return;
        }

        tracker.start();
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle outState) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        // Stores the current hash code so that onActivityCreated with this bundle can locate the
        // tracker after recreation.
        outState.putInt("O0Yny43gmK", activity.hashCode());
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        @Nullable final ActivityViewTracker tracker = findTracker(activity.hashCode());
        if (tracker == null) {
            return;
        }

        // A view frozen while the app went to background is thawed instead of started again.
        if (storage.hasExitTimeOfFrozenActivity()) {
            tracker.thaw();
            // The exit time is removed right after thawing, so only the first start after going to
            // background is handled as a thaw.
            storage.removeExitTimeOfFrozenActivity();
            if (freezeCallback != null) {
                freezeCallback.onThaw(activity);
            }
        } else {
            // Searches for another active tracker and stops it, so the previous screen's view ends
            // before the new activity's view starts.
            ActivityViewTracker activeActivityTracker = null;

            for (final ActivityViewTracker activityTracker : trackers) {
                if (activityTracker != tracker && activityTracker.isActive()) {
                    activeActivityTracker = activityTracker;
                }
            }

            if (activeActivityTracker != null) {
                activeActivityTracker.stop();
            }

            // Starts only if the tracker is inactive, keeping the timing of a tracker that is
            // already running.
            if (!tracker.isActive()) {
                tracker.start();
            }
        }
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        if (excludedActivityClasses.contains(activity.getClass().getCanonicalName())) {
            return;
        }

        final ActivityViewTracker tracker = findTracker(activity.hashCode());

        // A frozen tracker is already inactive, so it returns here and is not stopped a second
        // time.
        if (tracker == null || !tracker.isActive()) {
            return;
        }

        final int appState = applicationStateTracker.getCurrentState();
        // State 2: the application goes to background
        final boolean shouldStopFrozenTracker = appState == 2;
        if (!shouldStopFrozenTracker) {
            tracker.stop();
        } else {
            logger.debug(MessageBuilder
                    .newBuilder("Application goes to background. Postponing viewStop event")
                    .append(tracker.getId())
                    .toString());

            // Freeze adds the elapsed time to the duration and sets the exit time just as stop
            // does, but sends no exit event. The exit time is persisted so the view can be resumed
            // on the next start.
            tracker.freeze();
            storage.setExitTimeOfFrozenActivity(tracker.getExitTime());
            if (freezeCallback != null) {
                freezeCallback.onFreeze(activity);
            }
        }
    }

    @Override
    public final void onSessionStart(final ClientSession session) {
    }

    @Override
    public final void onSessionStartFailed() {
    }

    @Override
    public final void onSessionExpired(final ClientSession session) {
        logger.debug("Session expired. Clear frozen activity information.");
        // Once the value is cleared, the next activity start stops any other active tracker and
        // starts its own instead of thawing.
        storage.removeExitTimeOfFrozenActivity();
    }

    final void setFreezeCallback(final ActivityTrackerViewFreezeCallback freezeCallback) {
        this.freezeCallback = freezeCallback;
    }
}

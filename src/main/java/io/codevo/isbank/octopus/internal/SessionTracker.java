package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.octopus.Octopus;
import io.codevo.isbank.octopus.OctopusCore;

import java.util.Calendar;

/**
 * A PlaceholderType event starts a session and a NullSink event ends it. sessionActive makes both
 * transitions idempotent.
 */
public class SessionTracker {
    private final EventBus eventBus;
    private final OctopusPreferences sessionStore;
    private ForegroundListener foregroundListener;
    private BackgroundListener backgroundListener;
    private boolean sessionActive = false;
    private final ActivitySecureFlagManager activityTracker;

    private SessionTracker(EventBus eventBus, OctopusPreferences sessionStore, ActivitySecureFlagManager activityTracker) {
        this.eventBus = eventBus;
        this.sessionStore = sessionStore;
        this.activityTracker = activityTracker;
        foregroundListener = new ForegroundListener();
        backgroundListener = new BackgroundListener();
        // Listeners are registered in the constructor, so the tracker reacts to events as soon as
        // create returns.
        eventBus.register(PlaceholderType.class, foregroundListener);
        eventBus.register(NullSink.class, backgroundListener);

    }

    public static SessionTracker create(EventBus eventBus, OctopusPreferences storage, ActivitySecureFlagManager activityTracker) {
        return new SessionTracker(eventBus, storage, activityTracker);
    }

    private void stopSession() {
        // Repeated stop events are ignored. Only the first stop after a start records an expiry.
        if (!sessionActive) {
            return;
        }
        Logger3.debug("#PSSSS05#");
        sessionActive = false;
        activityTracker.disableSecureFor(SessionTracker.class);
        long now = Calendar.getInstance().getTimeInMillis();
        sessionStore.setExpiry(now);
    }

    private void startSession() {
        if (sessionActive) {
            return;
        }
        Logger3.debug("#PSSSS04#");
        sessionActive = true;
        // Secure mode is keyed by this class, matching the disable call in stopSession.
        activityTracker.enableSecureFor(SessionTracker.class);
        long now = Calendar.getInstance().getTimeInMillis();
        sessionStore.setLastLaunch(now);
        // Sync runs on the serial executor, off the calling thread. It casts Octopus.getInstance()
        // to OctopusCore, and any other instance type throws ClassCastException on that executor.
        AppExecutors.getSerialExecutor().execute(() -> ((OctopusCore) Octopus.getInstance()).getSyncManager().sync(null));

    }

    private class ForegroundListener implements ResponseCallback<PlaceholderType> {
        @Override
        public void onResult(PlaceholderType event) {
            startSession();
        }
    }

    private class BackgroundListener implements ResponseCallback<NullSink> {
        @Override
        public void onResult(NullSink event) {
            stopSession();
        }
    }
}

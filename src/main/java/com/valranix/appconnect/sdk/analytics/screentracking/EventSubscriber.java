/*
 * Casts each received message to Event and stores it on the screen tracker, replacing the previous
 * one.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import com.valranix.appconnect.sdk.core.event.Event;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

final class EventSubscriber implements Subscriber {
    final ScreenTrackerImpl screenTracker;

    EventSubscriber(final ScreenTrackerImpl screenTracker) {
        this.screenTracker = screenTracker;
    }

    // Keeps the latest received event on the screen tracker.
    @Override
    public final void onNext(final Object message) {
        // A message that is not an Event throws ClassCastException at this cast.
        final Event event = (Event) message;
        screenTracker.latestEvent = event;
    }
}

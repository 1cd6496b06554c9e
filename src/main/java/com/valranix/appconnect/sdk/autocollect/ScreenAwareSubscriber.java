/*
 * Pairs gesture data with the screen context most recently set on the subscriber, which is null
 * until first set. Events are dropped while the instance registry holds no instances; otherwise
 * subclasses receive them through onEvent.
 */
package com.valranix.appconnect.sdk.autocollect;

import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.util.subscription.Subscriber;

/**
 * Base class to pair the most up to date {@link ScreenTrackingAttributes}
 * with the gesture event data
 */
abstract class ScreenAwareSubscriber<T> implements Subscriber<T> {

    @Nullable
    private ScreenTrackingAttributes attributes;

    final void setScreenTrackingAttributes(@Nullable ScreenTrackingAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public final void onNext(T value) {
        if (AppConnectInstanceRegistry.getRegistry().getAll().isEmpty()) {
            return;
        }

        onEvent(attributes, value);
    }

    public abstract void onEvent(@Nullable ScreenTrackingAttributes attributes, T value);
}

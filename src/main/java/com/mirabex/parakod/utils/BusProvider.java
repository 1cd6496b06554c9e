package com.mirabex.parakod.utils;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * The app's single Otto event bus. Events are delivered on the main thread.
 */
public final class BusProvider {

    private static final Bus BUS = new Bus();

    private BusProvider() {
    }

    public static Bus getInstance() {
        return BUS;
    }

    public static Bus getBus() {
        return BUS;
    }

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    /**
     * Called from every screen's onDestroy, registered or not: an object that is not registered is
     * left alone.
     */
    public static void unregister(Object subscriber) {
        try {
            BUS.unregister(subscriber);
        } catch (IllegalArgumentException notRegistered) {
            L.logException(notRegistered);
        }
    }

    public static void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BUS.post(event);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> BUS.post(event));
        }
    }

    /** Posts the event on behalf of the sender. */
    public static void post(Object sender, Object event) {
        post(event);
    }

    public static void postSticky(Object event) {
        post(event);
    }
}

/*
 * Keeps an integer id per view object in a WeakHashMap, so a fragment recreated from saved state
 * keeps the id of the instance it replaces. restoreId has to run for a new instance before getId
 * or saveId can find anything. It takes the id from the map, then from the saved bundle, and
 * otherwise uses the object's hash code, then moves the id onto this object. saveId writes the id
 * into the bundle for the next recreation.
 */
package com.valranix.appconnect.sdk.analytics.screentracking;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.internal.MessageBuilder;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.Map;
import java.util.WeakHashMap;

final class ViewIdStorage<T> {

    /**
     * Entries vanish once their key object is garbage collected, and keys are compared with the
     * object's equals and hashCode.
     */
    private final WeakHashMap<T, Integer> idsByObject;

    private final Logger logger;

    ViewIdStorage(@NonNull final Logger logger) {
        this(logger, new WeakHashMap<T, Integer>());
    }

    private ViewIdStorage(
            @NonNull final Logger logger,
            @NonNull final WeakHashMap<T, Integer> storage) {

        this.idsByObject = storage;
        this.logger = logger;
    }

    final void restoreId(
            final T viewObject,
            @Nullable final Bundle savedInstanceState) {

        @Nullable Integer id = idsByObject.get(viewObject);
        if (id == null) {
            // The key matches the one written by saveId. A missing key gives null and falls
            // through to the hash code.
            id = savedInstanceState == null ? null :
                    (Integer) savedInstanceState.get("appconnect.customviewtracker.id");
        }

        // Example: a first-time object with hash code 42 and no bundle gets id 42, stored
        // immediately.
        if (id == null) {
            id = viewObject.hashCode();
            idsByObject.put(viewObject, id);
        }

        // Moves the id from a previous instance of the view to the current one.
        @Nullable T removeList = null;
        // Example: old instance A holds 42, and new instance B is restored with 42 from the
        // bundle. The scan finds A, A's entry is dropped, and B is mapped to 42. If no entry holds
        // the id, removing null has no effect and B is simply added.
        for (final Map.Entry<T, Integer> entry : idsByObject.entrySet()) {
            if (id.equals(entry.getValue())) {
                removeList = entry.getKey();
                break;
            }
        }

        if (removeList != viewObject) {
            idsByObject.remove(removeList);
            idsByObject.put(viewObject, id);
        }
    }

    final int getId(final T viewObject) {
        final Integer id = idsByObject.get(viewObject);

        // A missing id is logged and returned as 0, the same value CustomViewStorage gives
        // untracked objects.
        if (id == null) {
            logger.error(
                    MessageBuilder
                            .newBuilder("Cant find an id for ")
                            .append(viewObject.getClass().getSimpleName())
                            .toString()
            );

            return 0;
        } else {
            return id;
        }
    }

    final void saveId(final T viewObject, @NonNull final Bundle outState) {
        final Integer id = idsByObject.get(viewObject);

        // Nothing is written for an unknown object, so its next restore falls back to that
        // instance's hash code.
        if (id != null) {
            outState.putInt("appconnect.customviewtracker.id", id);
        }
    }
}

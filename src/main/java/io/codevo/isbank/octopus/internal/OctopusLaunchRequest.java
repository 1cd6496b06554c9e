/*
 * Hands an ActivityHook and an ActivityResultListener to OctopusActivity through a KeyValueStore
 * rather than through the Intent. The builder collects both, and launch freezes them into a
 * request. It then stores the request under a fresh random UUID and starts the activity with that
 * UUID as the EXTRA_REGISTRY_ID extra.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.content.Intent;

import io.codevo.isbank.octopus.OctopusActivity;

import java.util.UUID;

public class OctopusLaunchRequest {
    private final ActivityHook callback;
    private final ActivityResultListener listener;


    public ActivityResultListener getListener() {
        return listener;
    }

    public ActivityHook getCallback() {
        return callback;
    }

    private OctopusLaunchRequest(final OctopusLaunchBuilder builder) {
        this.callback = builder.callback;
        this.listener = builder.listener;
    }

    public static class OctopusLaunchBuilder {
        private ActivityHook callback;
        private ActivityResultListener listener;
        private final Activity activity;
        private final KeyValueStore registry;

        public OctopusLaunchBuilder(Activity activity, KeyValueStore registry) {
            this.activity = activity;
            this.registry = registry;
        }

        private void launchActivity(final String id) {
            final Intent intent = new Intent(activity, OctopusActivity.class);
            // setFlags replaces all flags, so no-animation is the only flag set on this intent.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("EXTRA_REGISTRY_ID", id);
            activity.startActivity(intent);
        }

        public OctopusLaunchBuilder setListener(final ActivityResultListener listener) {
            this.listener = listener;
            return this;
        }

        public OctopusLaunchBuilder setCallback(final ActivityHook callback) {
            this.callback = callback;
            return this;
        }

        /**
         * Each call registers a new request under a new key and starts another activity; a
         * callback or listener that was never set stays null. The entry is stored before the start
         * is handed to runOnUiThread, which runs it at once on the UI thread and posts it
         * otherwise.
         */
        public void launch() {
            final OctopusLaunchRequest launchRequest = new OctopusLaunchRequest(this);
            final String key = UUID.randomUUID().toString();
            registry.put(key, launchRequest);
            activity.runOnUiThread(() -> launchActivity(key));
        }
    }

}

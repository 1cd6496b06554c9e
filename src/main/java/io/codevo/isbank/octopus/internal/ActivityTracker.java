/*
 * Tracks the app's activities through Android lifecycle callbacks and turns their transitions into
 * events posted on the shared EventBus. The callbacks share four pieces of state. The first is a
 * weak map of live activities whose value says whether each one is started. The second is a weak
 * reference to the last resumed activity. The last two are flag-and-timestamp pairs: foreground
 * changes on start and when the last started activity stops, and background is set when the last
 * tracked activity is destroyed and is consumed on the next creation. Nothing is tracked unless
 * the constructor could register the callbacks.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ActivityTracker implements MutualAuthAction {
    private final EventBus dispatcher;
    /**
     * Keys are held weakly, so an activity that is never reported destroyed can still be
     * collected. The value is true after start or resume and false after stop.
     */
    private final Map activities = new WeakHashMap<>();
    private WeakReference current = new WeakReference(null);

    /**
     * Starts as true with time 0, so isForeground reports true until the last started activity
     * stops for the first time.
     */
    private Pair foreground = new Pair<>(true, 0L);
    /**
     * A true flag means every tracked activity was destroyed at the stored time.
     */
    private Pair background = new Pair<>(false, 0L);

    private ActivityTracker(Context ctx, EventBus dispatcher) {
        this.dispatcher = dispatcher;
        // Registration needs an Application. With a null context or any other application context,
        // the tracker stays empty, getCurrentActivity returns null and isForeground stays true.
        if (ctx != null && ctx.getApplicationContext() instanceof Application)
            ((Application) ctx.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks());
    }

    public static ActivityTracker create(Context ctx, EventBus dispatcher) {
        return new ActivityTracker(ctx, dispatcher);
    }

    public boolean isForeground() {
        return (boolean) foreground.first;
    }

    @Override
    public Collection getActiveActivities() {
        // Wraps the live key set, so the view reflects later lifecycle changes and collected
        // activities, but callers cannot modify it.
        return Collections.unmodifiableSet(activities.keySet());
    }

    @Override
    public Activity getCurrentActivity() {
        return (Activity) current.get();
    }

    private class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // Each callback catches and drops every Throwable, so an exception from the map or
            // from posting never escapes into the framework's lifecycle dispatch.
            try {
                activities.put(activity, true);
                // Only the first creation after a full teardown posts the stored background time.
                // For example, if the last activity was destroyed at 1000 ms, the event carries
                // 1000.
                if ((boolean) background.first) {
                    Logger3.info("#OLL02#");
                    dispatcher.post(new LongHolder((Long) background.second));
                }

                // regardless store the time activity is created
                background = new Pair<>(false, System.currentTimeMillis());
                // notify listeners
                dispatcher.post(new ExtrasActivityHelper(activity, savedInstanceState));
            }

            catch (Throwable t) {
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            try {
                activities.remove(activity);
                // The background mark is set only when the weak map has no activity left, not each
                // time one is destroyed.
                if (activities.isEmpty()) {
                    background = new Pair<>(true, System.currentTimeMillis());
                    Logger3.info("#OLL01#" + background.second);
                    Objects.toString(background.second);
                }
            }

            catch (Throwable t) {
            }


        }

        @Override
        public void onActivityPaused(Activity activity) {
            try {
                dispatcher.post(new ActivityHelper(activity));
            }

            catch (Throwable t) {
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            try {
                current = new WeakReference(activity);
                // An activity created before registration is first seen here. Routing it through
                // onActivityCreated with a null bundle adds it and still fires the creation
                // events.
                if (!activities.containsKey(activity))
                    onActivityCreated(activity, null);

                activities.put(activity, true);

                dispatcher.post(new ActivityBridge(activity));
            }

            catch (Throwable t) {
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            try {
                activities.put(activity, true);
                foreground = new Pair<>(true, System.currentTimeMillis());
                dispatcher.post(new EmptyMarker3());
                dispatcher.post(new ActivityWrapper(activity));
            }

            catch (Throwable t) {
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            try {
                activities.put(activity, false);
                // If any other activity is still marked started, the method returns early. So the
                // foreground change and its event happen only when the last started activity
                // stops; when moving between two activities, the next one has already started by
                // the time the previous one stops.
                for (Boolean active : (Collection<Boolean>) activities.values())
                    if (active)
                        return;

                foreground = new Pair<>(false, System.currentTimeMillis());
                dispatcher.post(new DefaultOctopusComponent());
            }

            catch (Throwable t) {
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}

/*
 * Keeps Android's FLAG_SECURE on an activity's window while at least one class has asked for it.
 * Each activity gets an ActivitySecureFlagState, stored in a WeakHashMap keyed by the activity,
 * that records the requesting classes. The flag is added on every request and is cleared only when
 * the last class is removed. enableSecureFor and disableSecureFor apply a class to every activity
 * the owner reports as active, and also keep that class in secureClasses. Each later
 * ExtrasActivityHelper event from the event bus then reapplies all remembered classes to that
 * event's activity. All window changes are posted to the main looper.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class ActivitySecureFlagManager {
    /**
     * Per-activity record. The activity is held weakly, so this record does not keep a destroyed
     * activity alive. The component name is cached at construction so logs can still name the
     * activity after it is gone.
     */
    private static class ActivitySecureFlagState {
        private final WeakReference<Activity> activityRef;
        /**
         * A set, so adding the same class twice leaves one entry, and a single removal of that
         * class clears it.
         */
        private final Set<Class> restrictions = Collections.newSetFromMap(new ConcurrentHashMap<>());

        private final String componentName;

        public ActivitySecureFlagState(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            this.componentName = activity.getComponentName().toString();
        }

        /**
         * The class is recorded before the activity and window are checked, so it still counts
         * toward the restriction even when no flag can be set now.
         */
        public void addRestriction(Class clazz) {
            restrictions.add(clazz);
            final Activity activity = activityRef.get();

            if (activity == null) {
                Logger3.error("#SFS04#" + componentName);
                return;
            }

            final Window window = activity.getWindow();

            if (window == null) {
                Logger3.error("#SFS05#" + componentName);
                return;
            }

            Logger3.debug("#SFS06#" + componentName);

            // Window flags are changed on the main thread. The post runs later, so the flag is set
            // after this method returns, and any exception at that point is only logged.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } catch (Exception e) {
                        Logger3.error("#SFS02#" + componentName + e.getMessage());
                    }
                }
            });
        }

        public boolean hasRestrictions() {
            return !restrictions.isEmpty();
        }

        /**
         * The flag is cleared only when this removal empties the set; while other classes remain,
         * the flag stays on.
         */
        public void removeRestriction(Class clazz) {
            restrictions.remove(clazz);

            if (!restrictions.isEmpty()) {
                Logger3.debug("#SFS07#" + componentName);
                return;
            }

            final Activity activity = activityRef.get();

            if (activity == null) {
                Logger3.error("#SFS08#" + componentName);
                return;
            }

            final Window window = activity.getWindow();

            if (window == null) {
                Logger3.error("#SFS09#" + componentName);
                return;
            }

            Logger3.debug("#SFS10#" + componentName);

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    try {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    } catch (Exception e) {
                        Logger3.error("#SFS02#" + componentName + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Applies every class enabled through enableSecureFor to the activity of each
     * ExtrasActivityHelper event, so activities that appear after the call still get the flag.
     */
    private class SecureFlagEventListener implements ResponseCallback<ExtrasActivityHelper> {
        @Override
        public void onResult(ExtrasActivityHelper event) {
            if (secureClasses.isEmpty()) return;
            for (final Class secureClass: secureClasses) {
                addSecureClass(event.getActivity(), secureClass);
            }
        }
    }

    /**
     * The WeakHashMap drops an activity's entry once the activity is collected. It is not
     * thread-safe, so it is touched only inside the synchronized addSecureClass and
     * removeSecureClass.
     */
    private final Map<Activity, ActivitySecureFlagState> activityStates = new WeakHashMap<>();
    /**
     * Classes enabled for all activities. It is a concurrent set because enableSecureFor,
     * disableSecureFor and the listener use it without holding the instance lock.
     */
    private final Set<Class> secureClasses = Collections.newSetFromMap(new ConcurrentHashMap<>());

    private final MutualAuthAction owner;
    private final EventBus eventBus;
    private SecureFlagEventListener eventListener;
    private ActivitySecureFlagManager(MutualAuthAction owner, EventBus eventBus) {
        this.owner = owner;
        this.eventBus = eventBus;
        this.eventListener = new SecureFlagEventListener();
        eventBus.register(ExtrasActivityHelper.class, this.eventListener);
    }

    public static ActivitySecureFlagManager create(MutualAuthAction owner, EventBus eventBus) {
        return new ActivitySecureFlagManager(owner, eventBus);
    }

    private String getComponentName(Activity activity) {
        if (activity == null) return "";
        return activity.getComponentName().toString();
    }

    /**
     * Creates the activity's state on first use, then adds the restriction. A null activity is
     * ignored, and any exception is logged rather than thrown.
     */
    public synchronized void addSecureClass(Activity activity, Class clazz) {
        try {
            if (activity == null) {
                Logger3.debug("#SFS11#");
                return;
            }

            if (!activityStates.containsKey(activity)) {
                activityStates.put(activity, new ActivitySecureFlagState(activity));
            }

            final ActivitySecureFlagState activityState = activityStates.get(activity);

            if (activityState == null) {
                Logger3.error("#SFS01#" + activity.getComponentName().toString());
                return;
            }

            activityState.addRestriction(clazz);
        } catch (Exception e) {
            Logger3.error("#SFS02#" + getComponentName(activity) + e.getMessage());
        }
    }

    public void enableSecureFor(final Class clazz) {
        for (final Activity activity : (Collection<Activity>) owner.getActiveActivities()) {
            addSecureClass(activity, clazz);
        }
        // The class is added only after the loop, so an activity event handled during the loop
        // does not yet reapply it.
        secureClasses.add(clazz);
    }

    /**
     * Activities with no state are skipped. Once a state has no classes left, its map entry is
     * dropped, so a later add starts a fresh state.
     */
    public synchronized void removeSecureClass(Activity activity, Class clazz) {
        try {
            if (activity == null) {
                Logger3.debug("#SFS12#");
                return;
            }

            if (!activityStates.containsKey(activity)) {
                Logger3.debug("#SFS13#" + getComponentName(activity));
                return;
            }

            final ActivitySecureFlagState activityState = activityStates.get(activity);

            if (activityState == null) {
                Logger3.error("#SFS01#" + getComponentName(activity));
                return;
            }

            activityState.removeRestriction(clazz);
            if (!activityState.hasRestrictions()) {
                Logger3.debug("#SFS03#" + getComponentName(activity));
                activityStates.remove(activity);
            }
        } catch (Exception e) {
            Logger3.error("#SFS02#" + getComponentName(activity) + e.getMessage());
        }
    }

    /**
     * Activities not reported as active are not touched and keep whatever flag they have. Removing
     * the class from secureClasses stops new activities from receiving it.
     */
    public void disableSecureFor(Class clazz) {
        for (final Activity activity : (Collection<Activity>) owner.getActiveActivities()) {
            removeSecureClass(activity, clazz);
        }
        secureClasses.remove(clazz);
    }
}

/*
 * Watches activity lifecycle events to place a full-screen transparent view on each resumed
 * activity. The view records details of every touch and may consume the touch. On resume it
 * reloads TouchGuardConfig and, if the config allows attaching, installs the view once per window
 * on the main thread. Each touch becomes a JsonSettings record that is added to a shared set.
 * Remote checks on size level, device label and count decide whether the touch is blocked. On
 * stop, or on takeTouchEvents, the collected records are serialized as JSON and handed to
 * OctopusPreferences.
 */
package io.codevo.isbank.octopus.internal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

public final class TouchFilterOverlay {
    /**
     * LinkedHashSet keeps arrival order and drops records equal under JsonSettings.equals. It is
     * written on the main thread and read on the serial executor, so every access locks on the set
     * itself.
     */
    private final Set<JsonSettings> touchEvents;
    private final RemoteConfigStore settings;
    private final OctopusPreferences reporter;
    private TouchGuardConfig config;
    private Pattern labelPattern;

    private TouchFilterOverlay(EventBus eventBus, RemoteConfigStore settings, OctopusPreferences reporter) {
        touchEvents = new LinkedHashSet<>();
        this.settings = settings;
        this.reporter = reporter;
        OnResumedListener onResumed = new OnResumedListener();
        OnStoppedListener onStopped = new OnStoppedListener();
        // Both listeners run on the serial executor, so resume and stop handling never overlap.
        eventBus.register(AppExecutors.getSerialExecutor(), ExtrasActivityHelper.class, onResumed);
        eventBus.register(AppExecutors.getSerialExecutor(), ActivityHelper.class, onStopped);
        // The label regex is compiled at construction; shouldBlockTouch retries it later if this
        // attempt left it null.
        loadLabelPattern();
    }

    public static TouchFilterOverlay create(EventBus eventBus, RemoteConfigStore settings, OctopusPreferences reporter) {
        return new TouchFilterOverlay(eventBus, settings, reporter);
    }

    private void installOverlay(Activity activity) {
        // Window and view changes must run on the main looper, and lifecycle events arrive on the
        // serial executor.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Window window = activity.getWindow();
                    if (window == null) {
                        Logger3.warn("#TES01#" + activity.getComponentName().toString());
                        return;
                    }

                    // A repeated resume of the same activity finds the tagged view and returns, so
                    // only one overlay exists per decor view.
                    View alreadyAttachedView = AppConnectInternal.findViewWithTag(
                            window.getDecorView(), "ctpsView");
                    if (alreadyAttachedView != null) {
                        Logger3.info("#TES02#");
                        return;
                    }

                    View view = new View(activity);
                    // With this flag Android drops touches to this view while another visible
                    // window covers it.
                    view.setFilterTouchesWhenObscured(true);
                    view.setTag("ctpsView");
                    view.setBackgroundColor(Color.TRANSPARENT);
                    view.getBackground().setAlpha(0);

                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                    ((ViewGroup) window.getDecorView()).addView(view, params);
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            try {
                                String label = null;
                                if (event.getDevice() != null) {
                                    label = event.getDevice().getName();
                                }

                                // Rounds the base-10 log of the touch size, so size 0.01 gives -2
                                // and 1.0 gives 0. Size 0 gives -Infinity, which Math.round turns
                                // into Long.MIN_VALUE, and the int cast of that is 0.
                                int level = (int) Math.round(Math.log10(event.getSize()));

                                JsonSettings eventData = new JsonSettings(
                                        event.getDevice() != null,
                                        label,
                                        event.getDeviceId(),
                                        level);

                                // Lock needed because the stop listener and takeTouchEvents read
                                // this set from other threads.
                                synchronized (touchEvents) {
                                    touchEvents.add(eventData);
                                }

                                // Returning true consumes the touch so views below never see it;
                                // false lets it pass through.
                                return shouldBlockTouch(eventData);
                            } catch (Exception e) {
                                Logger3.errorWithThrowable("#TES03#", e);
                                // Any error lets the touch pass instead of blocking it.
                                return false;
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger3.errorWithThrowable("#TES04#", e);
                }
            }
        });
    }

    private boolean shouldBlockTouch(final JsonSettings eventData) {
        try {
            // Retried on every touch until a pattern compiles or the label check is invalid.
            if (labelPattern == null) {
                loadLabelPattern();
            }

            // config is assigned by the resume listener before the overlay is installed. If the
            // config does not block, every touch passes after being recorded.
            if (config.isBlocking()) {
                SensorReading2 dev = (SensorReading2) settings.resolve(CheckTypes.checkType07);
                if (dev.isActive()) {
                    // getY is the lower bound and getX the upper bound. With Y = -2 and X = 0, a
                    // level of -3 is blocked and -1 passes.
                    if (eventData.getLevel() < dev.getY() || eventData.getLevel() > dev.getX()) {
                        Logger3.info("#TES05# " + eventData.getLevel());
                        return true;
                    }
                }

                ValidityCheck labelReason = (ValidityCheck) settings.resolve(CheckTypes.checkType09);
                // When the label check applies, its match result is returned at once and the count
                // check below is skipped.
                if (labelPattern != null && labelReason.isValid()) {
                    // A missing device label is matched as the literal text "null", so a pattern
                    // can target touches that have no device.
                    String label = "null";
                    if (eventData.getLabel() != null) {
                        label = eventData.getLabel();
                    }
                    Logger3.info("#TES06# " + label);
                    // matches() needs the whole label to fit the pattern, not just a part of it.
                    boolean blocked = labelPattern.matcher(label).matches();
                    return blocked;
                }

                // getCount must lie between getScale (lower) and getMagnitude (upper), inclusive,
                // or the touch is blocked.
                SensorReading levelReason = (SensorReading) settings.resolve(CheckTypes.checkType08);
                if (levelReason.isValid()) {
                    if (eventData.getCount() < levelReason.getScale()
                            || eventData.getCount() > levelReason.getMagnitude()) {
                        Logger3.info("#TES07# " + eventData.getCount());
                        return true;
                    }
                }
            }

            return false;
        } catch (Exception e) {
            Logger3.errorWithThrowable("#TES08#", e);
            return false;
        }
    }

    /**
     * Only compiles when the label check is valid; a failed resolve or a bad regex is logged and
     * leaves the pattern unchanged.
     */
    private void loadLabelPattern() {
        try {
            ValidityCheck labelReason = (ValidityCheck) settings.resolve(CheckTypes.checkType09);
            if (labelReason.isValid()) {
                labelPattern = Pattern.compile(labelReason.getMessage());
            }
        } catch (Exception e) {
            Logger3.errorWithThrowable("#TES11#", e);
        }
    }

    /**
     * Also stores the JSON for non-empty sets, like the stop listener, and returns the records
     * without clearing the set.
     */
    public List<JsonSettings> takeTouchEvents() {
        synchronized (touchEvents) {
            AppListState eventsPayload = new AppListState(this.touchEvents);
            if (!this.touchEvents.isEmpty()) {
                String failedTouchEvents = eventsPayload.toJson().toString();
                reporter.setJsonArray(failedTouchEvents);
            }
            return eventsPayload.getItems();
        }
    }

    private class OnResumedListener implements ResponseCallback<ExtrasActivityHelper> {
        @Override
        public void onResult(ExtrasActivityHelper current) {
            try {
                // Re-read on each resume, so config changes apply at the next activity resume.
                config = (TouchGuardConfig) settings.resolve(CheckTypes.checkType06);
                if (config.isAttachable()) {
                    installOverlay(current.getActivity());
                }
            } catch (Exception e) {
                Logger3.errorWithThrowable("#TES09#", e);
            }
        }
    }

    private class OnStoppedListener implements ResponseCallback<ActivityHelper> {
        @Override
        public void onResult(ActivityHelper current) {
            try {
                synchronized (touchEvents) {
                    // Nothing is written when no touches were recorded, which keeps earlier stored
                    // JSON in place.
                    if (touchEvents.isEmpty()) {
                        return;
                    }

                    AppListState payload = new AppListState(touchEvents);
                    String failedTouchEvents = payload.toJson().toString();
                    reporter.setJsonArray(failedTouchEvents);
                }
            } catch (Exception e) {
                Logger3.errorWithThrowable("#TES10#", e);
            }
        }
    }
}

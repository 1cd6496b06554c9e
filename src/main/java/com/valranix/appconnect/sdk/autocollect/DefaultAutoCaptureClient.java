/*
 * Handles the hooks that instrumented app code calls: view lookups and creation, activity touch
 * dispatch, checked and click listener callbacks, React Native view commands, and HTTP calls. On
 * view hooks it assigns component ids and attaches click, text and checked listeners, which later
 * call back into the collect methods. Those methods resolve the screen context, build a Component
 * through a ComponentController and pass it to the event collector from the dependencies. Gestures
 * use a GestureDetector and four subscribers that are created lazily on the main thread and shared
 * across calls. Each dispatched touch first refreshes their screen context. The APM hooks delegate
 * only while APM is enabled, and otherwise do nothing or return null.
 */
package com.valranix.appconnect.sdk.autocollect;

import android.app.Activity;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;

import com.valranix.appconnect.sdk.annotations.AppConnectEventNames;
import com.valranix.appconnect.sdk.apm.instrument.ApmEventResolver;
import com.valranix.appconnect.sdk.apm.instrument.okhttp.ListenableOkHttpCallback;
import com.valranix.appconnect.sdk.apm.instrument.urlconnection.InstrumentedApmListener;
import com.valranix.appconnect.sdk.autocollect.component.AppConnectTextWatcherCallback;
import com.valranix.appconnect.sdk.autocollect.component.Component;
import com.valranix.appconnect.sdk.autocollect.component.ComponentController;
import com.valranix.appconnect.sdk.autocollect.component.DebounceTextWatcher;
import com.valranix.appconnect.sdk.autocollect.component.ViewProxy;
import com.valranix.appconnect.sdk.autocollect.gesture.ConnectGestureListener;
import com.valranix.appconnect.sdk.autocollect.gesture.SwipePoint;
import com.valranix.appconnect.sdk.autocollect.gesture.TouchPoint;
import com.valranix.appconnect.sdk.core.event.ButtonClickAttributes;
import com.valranix.appconnect.sdk.core.event.ComponentTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.DoubleTapAttributes;
import com.valranix.appconnect.sdk.core.event.LongPressAttributes;
import com.valranix.appconnect.sdk.core.event.RadioButtonSelectAttributes;
import com.valranix.appconnect.sdk.core.event.ScreenTrackingAttributes;
import com.valranix.appconnect.sdk.core.event.SwipeAttributes;
import com.valranix.appconnect.sdk.core.event.TextChangeAttributes;
import com.valranix.appconnect.sdk.core.event.ToggleChangeAttributes;
import com.valranix.appconnect.sdk.core.event.TouchAttributes;
import com.valranix.appconnect.sdk.util.logging.Logger;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.views.view.ReactViewGroup;
import com.facebook.react.views.view.ReactViewManager;

import java.net.URL;
import java.util.Collections;
import java.util.Map;

import okhttp3.Call;

import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * {@link AutoCaptureClient} implementation that performs the actual collection logic.
 */
class DefaultAutoCaptureClient implements AutoCaptureClient {

    private final Logger logger;

    private final AutoCaptureDependencies dependencies;

    /**
     * The four gesture subscribers and the detector stay null until
     * initializeGestureSubscribersIfPossible runs on the main thread, and are then reused for
     * every later touch.
     */
    private ScreenAwareSubscriber<TouchPoint> touchSubscriber;

    private ScreenAwareSubscriber<TouchPoint> longPressSubscriber;

    private ScreenAwareSubscriber<SwipePoint> swipeSubscriber;

    private ScreenAwareSubscriber<TouchPoint> doubleTapSubscriber;

    private GestureDetector gestureDetector;

    DefaultAutoCaptureClient(AutoCaptureDependencies dependencies) {
        this.dependencies = dependencies;
        logger = dependencies.getLogger();
    }

    @Override
    public void collectButtonClickEvent(@NonNull final ViewProxy viewProxy) {
        logger.debug("collectButtonClick method triggered for " + viewProxy);

        if (isComponentInteractionDisabled()) {
            return;
        }

        final ScreenTrackingAttributes tracking = dependencies.getScreenTrackingResolver().resolveForView(viewProxy);

        ComponentController controller = dependencies.createComponentController(viewProxy);
        Component component = controller.buildComponent();
        Map<String, Object> customAttributes = viewProxy.getProvidedAttributes();

        dependencies.getEventCollector().collectButtonClickInternal(
                tracking,
                component,
                customAttributes,
                controller.containsSensitiveInformation()
        );
    }

    /**
     * These attribute-based overloads take prebuilt attributes and share collectComponentEvent,
     * which fills in a screen context if one is missing.
     */
    @Override
    public void collectDoubleTapEvent(@NonNull final DoubleTapAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.DOUBLE_TAP, attributes);
    }

    @Override
    public void collectLongPressEvent(@NonNull final LongPressAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.LONG_PRESS, attributes);
    }

    @Override
    public void collectOnCheckedChangeEvents(@NonNull final ViewProxy viewProxy, final boolean isChecked) {
        logger.debug("collectOnCheckedChangeEvents method triggered for " + viewProxy);

        if (isComponentInteractionDisabled()) {
            return;
        }

        ScreenTrackingAttributes tracking = dependencies.getScreenTrackingResolver().resolveForView(viewProxy);

        ComponentController controller = dependencies.createComponentController(viewProxy);
        Component component = controller.buildComponent();

        // This check runs after tracking and component are built, so a RadioButton still costs
        // those lookups before being skipped.
        if (controller.instanceOf(RadioButton.class)) {
            // CompoundButtonCheckedListener will trigger this method for the
            // individual radio buttons as well as radio group
            // ignore the radio button because we will receive checked change from radio group
            return;
        }

        Map<String, Object> customAttributes = viewProxy.getProvidedAttributes();

        dependencies.getEventCollector().collectToggleChangeInternal(
                tracking,
                component,
                isChecked,
                customAttributes,
                controller.containsSensitiveInformation()
        );
    }

    @Override
    public void collectRadioButtonSelectedEvent(@NonNull final RadioButtonSelectAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.RADIO_BUTTON_SELECT, attributes);
    }

    @Override
    public void collectSwipeEvent(@NonNull final SwipeAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.SWIPE, attributes);
    }

    @Override
    public void collectTextChangeEvent(@NonNull final TextChangeAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.TEXT_CHANGE, attributes);
    }

    @Override
    public void collectToggleChangeEvent(@NonNull final ToggleChangeAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.TOGGLE_CHANGE, attributes);
    }

    @Override
    public void collectTouchEvent(@NonNull final TouchAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.TOUCH, attributes);
    }

    @Override
    public void decorateCreateView(@NonNull ViewProxy viewProxy) {
        logger.debug("decorateCreateView method triggered for " + viewProxy);

        if (isComponentInteractionDisabled()) {
            return;
        }

        attachTextWatcher(viewProxy, dependencies.createComponentController(viewProxy));
    }

    @Override
    public void decorateDispatchTouchEvents(Activity activity, MotionEvent motionEvent) {
        if (!dependencies.getTrackingState().isScreenInteractionEnabled()) {
            return;
        }

        if (!initializeGestureSubscribersIfPossible()) {
            return;
        }

        // All four subscribers get the activity's screen before the event is fed in, so any
        // gesture the detector recognises from this MotionEvent is paired with that screen.
        final ScreenTrackingAttributes tracking = dependencies.getScreenTrackingResolver().resolveForActivity(activity);
        longPressSubscriber.setScreenTrackingAttributes(tracking);
        touchSubscriber.setScreenTrackingAttributes(tracking);
        swipeSubscriber.setScreenTrackingAttributes(tracking);
        doubleTapSubscriber.setScreenTrackingAttributes(tracking);
        gestureDetector.onTouchEvent(motionEvent);
    }

    @Override
    public void decorateFindViewById(@NonNull ViewProxy viewProxy, int id) {
        logger.debug("decorateFindViewById method triggered for " + viewProxy + " resId: " + id);

        if (isComponentInteractionDisabled()) {
            return;
        }

        ViewProxy view = viewProxy.findViewById(id);

        // The lookup can find nothing, in which case nothing is decorated.
        if (view == null) {
            return;
        }

        ComponentController controller = dependencies.createComponentController(view);
        controller.assignComponentIdIfNeeded();
        controller.setOnClickListener(new ClickEventCollectorClickListener());
        attachTextWatcher(view, controller);
        controller.setOnCheckedChangeListener(
                new CompoundButtonCheckedListener(),
                new RadioGroupCheckedListener()
        );
    }

    @Override
    public void decorateFindViewWithTag(@NonNull ViewProxy viewProxy, Object tag) {
        logger.debug("decorateFindViewWithTag method triggered for " + viewProxy + " tag: " + tag);

        if (isComponentInteractionDisabled()) {
            return;
        }

        ViewProxy view = viewProxy.findViewWithTag(tag);

        if (view == null) {
            return;
        }

        ComponentController controller = dependencies.createComponentController(view);
        controller.assignComponentIdIfNeeded();

        controller.setOnClickListener(new ClickEventCollectorClickListener());
        attachTextWatcher(view, controller);
        controller.setOnCheckedChangeListener(
                new CompoundButtonCheckedListener(),
                new RadioGroupCheckedListener()
        );
    }

    @Override
    public void decorateFragmentOnViewCreated(
            @NonNull final Fragment fragment,
            @NonNull final View view
    ) {
        dependencies.getScreenTracker().onFragmentViewCreated(fragment, view);
    }

    @Override
    public void decorateGetTag(@NonNull ViewProxy viewProxy) {
        logger.debug("decorateGetTag method triggered for " + viewProxy);

        if (isComponentInteractionDisabled()) {
            return;
        }

        ComponentController controller = dependencies.createComponentController(viewProxy);
        controller.assignComponentIdIfNeeded();
        attachTextWatcher(viewProxy, controller);
    }

    @Override
    public void decorateReceiveCommand(
            final ReactViewManager manager,
            final ReactViewGroup view,
            final String commandId,
            final ReadableArray args
    ) {
        if (!isSetPressedFalse(commandId, args)) {
            manager.receiveCommand(view, commandId, args);
            return;
        }

        final int childCount = view.getChildCount();
        ViewProxy viewProxy = null;
        for (int i = 0; i < childCount; i++) {
            final View v = view.getChildAt(i);
            if (v instanceof TextView) {
                viewProxy = new ViewProxy(v);
            }
        }

        if (viewProxy != null) {
            collectButtonClickEvent(viewProxy);
        }

        manager.receiveCommand(view, commandId, args);
    }

    @VisibleForTesting
    protected boolean initializeGestureSubscribersIfPossible() {
        if (gestureDetector != null) {
            return true;
        }

        // Gesture detector is only initialized on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            logger.verbose("Initializing gesture detector");
            ConnectGestureListener listener = new ConnectGestureListener();

            // One listener object serves both as gesture listener and double-tap listener, and all
            // four subscribers are registered on it below.
            gestureDetector = new GestureDetector(listener);
            gestureDetector.setOnDoubleTapListener(listener);

            touchSubscriber = new ScreenAwareSubscriber<TouchPoint>() {
                @Override
                public void onEvent(@Nullable ScreenTrackingAttributes tracking, @NonNull TouchPoint eventData) {
                    dependencies.getEventCollector().collectTouchInternal(tracking, eventData);
                }
            };

            longPressSubscriber = new ScreenAwareSubscriber<TouchPoint>() {
                @Override
                public void onEvent(@Nullable ScreenTrackingAttributes tracking, @NonNull TouchPoint eventData) {
                    dependencies.getEventCollector().collectLongPressInternal(tracking, eventData);
                }
            };

            swipeSubscriber = new ScreenAwareSubscriber<SwipePoint>() {
                @Override
                public void onEvent(@Nullable ScreenTrackingAttributes tracking, @NonNull SwipePoint eventData) {
                    dependencies.getEventCollector().collectSwipeInternal(tracking, eventData);
                }
            };

            doubleTapSubscriber = new ScreenAwareSubscriber<TouchPoint>() {
                @Override
                public void onEvent(@Nullable ScreenTrackingAttributes tracking, @NonNull TouchPoint eventData) {
                    dependencies.getEventCollector().collectDoubleTapInternal(tracking, eventData);
                }
            };

            listener.subscribeTouch(touchSubscriber);
            listener.subscribeLongPress(longPressSubscriber);
            listener.subscribeSwipe(swipeSubscriber);
            listener.subscribeDoubleTap(doubleTapSubscriber);

            return true;
        } else {
            logger.debug("Gesture initialization called from background thread");
        }

        return false;
    }

    @Override
    public ApmEventResolver instrumentApacheExecute(@NonNull final DefaultHttpClient client,
                                                    @NonNull final HttpUriRequest request) {

        return dependencies.getApmConfig().isEnabled() ? dependencies.getApmClient().instrumentApacheExecute(client,
                request) : null;
    }

    @Override
    public void instrumentOkHttpEnqueue(final Call call, final ListenableOkHttpCallback callback) {
        if (dependencies.getApmConfig().isEnabled()) {
            dependencies.getApmClient().instrumentOkHttpEnqueue(call, callback);
        }
    }

    @Override
    public ApmEventResolver instrumentOkHttpExecute(@NonNull final Call call) {
        return dependencies.getApmConfig().isEnabled() ? dependencies.getApmClient().instrumentOkHttpExecute(call) : null;
    }

    @Override
    public InstrumentedApmListener instrumentUrlConnections(@NonNull URL url) {
        return dependencies.getApmConfig().isEnabled() ? dependencies.getApmClient().instrumentUrlConnections(url) : null;
    }

    @Override
    public void markAsSensitive(@NonNull View view) {
        ViewProxy viewProxy = new ViewProxy(view);
        dependencies.createComponentController(viewProxy).markAsSensitive();
    }

    /**
     * Checks whether the command is setPressed(false)
     *
     * @param commandId The command id
     * @param args      The args
     * @return true for the indicated match
     */
    private static boolean isSetPressedFalse(
            @NonNull final String commandId,
            @Nullable final ReadableArray args
    ) {
        if ("setPressed".equals(commandId) && args != null) {
            try {
                if (args.size() == 1 && !args.getBoolean(0)) {
                    return true;
                }
            } catch (ClassCastException e) {
                return false;
            }
        }

        return false;
    }

    /**
     * Skips views that already have a text-changed listener, so the repeated decorate hooks do not
     * stack watchers on one view. The component is built once, here, while sensitivity and custom
     * attributes are read again each time the debounced callback completes.
     */
    private void attachTextWatcher(
            @NonNull final ViewProxy viewProxy,
            @NonNull final ComponentController controller
    ) {
        if (isComponentInteractionDisabled()) {
            return;
        }

        if (controller.hasTextChangedListener()) {
            return;
        }

        final ScreenTrackingAttributes tracking = dependencies.getScreenTrackingResolver().resolveForView(viewProxy);
        final Component component = controller.buildComponent();
        final DebounceTextWatcher watcher = new DebounceTextWatcher(tracking,
                new AppConnectTextWatcherCallback() {
                    @Override
                    public void onComplete(
                            @Nullable String text,
                            @Nullable ScreenTrackingAttributes tracking) {

                        // Read at completion time, so a view marked sensitive after the watcher
                        // was attached still has its text withheld.
                        boolean sensitiveInformation = controller.containsSensitiveInformation();
                        Map<String, Object> customAttributes = viewProxy.getProvidedAttributes();

                        dependencies.getEventCollector().collectTextChangeInternal(
                                tracking,
                                component,
                                text,
                                customAttributes,
                                sensitiveInformation
                        );
                    }
                }, dependencies.getDebounceScheduler());

        controller.addTextChangedListener(watcher);

        // Resolves the screen again from the view's message queue. The watcher's identity is
        // replaced only when that resolution returns non-null, so a null result keeps the
        // attach-time value.
        viewProxy.getView().post(new Runnable() {
            @Override
            public void run() {
                ScreenTrackingAttributes currentTracking = dependencies.getScreenTrackingResolver().resolveForView(viewProxy);
                if (currentTracking != null) {
                    watcher.updateTrackedViewIdentity(currentTracking);
                }
            }
        });
    }

    /**
     * Every component hook uses this tracking-state flag; the event collector then applies its own
     * config flag as a second gate.
     */
    private boolean isComponentInteractionDisabled() {
        return !dependencies.getTrackingState().isComponentInteractionEnabled();
    }

    @Override
    public void collectButtonClickEvent(@NonNull ButtonClickAttributes attributes) {
        collectComponentEvent(AppConnectEventNames.BUTTON_CLICK, attributes);
    }

    /**
     * Fills in the screen context from the screen tracker's last visible view only when none is
     * set and a class name is known; the label may be null. Filling happens before the disabled
     * check, so the dropped-event log shows the completed attributes.
     */
    private void collectComponentEvent(
            @NonNull final AppConnectEventNames eventNames,
            @NonNull final ComponentTrackingAttributes attributes
    ) {
        if (attributes.isScreenTrackingAttributesSet()) {
            logger.debug("Screen tracking attributes are already set, skipping adding new values to prevent overwrite");
        } else {
            String className = dependencies.getScreenTracker().getLastVisibleViewClass();
            String screenName = dependencies.getScreenTracker().getLastVisibleViewLabel();
            if (className != null) {
                attributes.setScreenTrackingAttributes(new ScreenTrackingAttributes(className, screenName));
            }
        }

        if (isComponentInteractionDisabled()) {
            logger.error("Dropping " + eventNames.eventName() + " event since component tracking is disabled. Event attributes: " + attributes);
            return;
        }

        // Prebuilt attributes carry no custom attributes, so an empty map is passed.
        dependencies.getEventCollector().collectComponentEventInternal(eventNames, attributes, Collections.<String, Object>emptyMap());
    }

    @Override
    public void collectOnCheckedChangeEvents(@NonNull final ViewProxy viewProxy, final int componentId) {
        logger.debug("collectOnCheckedChangeEvents method triggered for " + viewProxy);

        if (isComponentInteractionDisabled()) {
            return;
        }

        ScreenTrackingAttributes tracking = dependencies.getScreenTrackingResolver().resolveForView(viewProxy);

        ComponentController controller = dependencies.createComponentController(viewProxy);
        ComponentController subComponentController = controller.findViewById(componentId);

        boolean sensitiveInformation = controller.containsSensitiveInformation()
                || (subComponentController != null && subComponentController.containsSensitiveInformation());

        if (subComponentController != null) {
            // An id is assigned to the checked child before its component is built, so the
            // snapshot carries it.
            subComponentController.assignComponentIdIfNeeded();
        }

        Component component = subComponentController != null ? subComponentController.buildComponent() : controller.buildComponent();

        Map<String, Object> customAttributes = viewProxy.getProvidedAttributes();

        dependencies.getEventCollector().collectRadioButtonSelectInternal(
                tracking,
                component,
                component.getLabel(),
                customAttributes,
                sensitiveInformation
        );
    }
}

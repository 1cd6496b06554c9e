package com.valranix.appconnect.sdk;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valranix.appconnect.sdk.analytics.screentracking.ScreenTrackerClient;
import com.valranix.appconnect.sdk.core.AppConnectCore;
import com.valranix.appconnect.sdk.core.event.AttributeBuilder;
import com.valranix.appconnect.sdk.core.event.Attributes;
import com.valranix.appconnect.sdk.notifications.AppConnectNotificationConfig;
import com.valranix.appconnect.sdk.push.PushClient;
import com.valranix.appconnect.sdk.registry.AppConnectInstanceRegistry;
import com.valranix.appconnect.sdk.snapshot.SnapshotData;
import com.valranix.appconnect.sdk.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The AppConnect client of the application: collects named events (with the screen they
 * happened on) until they are dispatched, and tracks screen views.
 */
public class AppConnect {

    static final String EVENT_BUTTON_CLICK = "buttonClick";
    static final String EVENT_TOGGLE_CHANGE = "toggleChange";
    static final String EVENT_RADIO_SELECT = "radioButtonSelect";
    static final String EVENT_TOUCH = "touch";
    static final String EVENT_VIEW_START = "viewStart";
    static final String EVENT_VIEW_STOP = "viewStop";

    private static volatile AppConnect instance;

    /** One collected event: its name, attributes and the screen shown when it happened. */
    public static final class Event {
        public final String name;
        public final Attributes attributes;
        public final String screen;
        public final long time;

        Event(String name, Attributes attributes, String screen) {
            this.name = name;
            this.attributes = attributes;
            this.screen = screen;
            this.time = System.currentTimeMillis();
        }
    }

    private final Context context;
    private final List<Event> pendingEvents = new ArrayList<>();
    private String currentScreen;

    private final ScreenTrackerClient screenTracker = new ScreenTrackerClient() {
        @Override
        public void viewStarted(@NonNull Activity activity, @NonNull String viewLabel) {
            currentScreen = viewLabel;
            Attributes attributes = new Attributes();
            attributes.put("activity", activity.getClass().getName());
            collectEvent(EVENT_VIEW_START, attributes);
        }

        @Override
        public void viewStopped(@NonNull Activity activity, @NonNull String viewLabel) {
            Attributes attributes = new Attributes();
            attributes.put("activity", activity.getClass().getName());
            collectEvent(EVENT_VIEW_STOP, attributes);
            if (viewLabel.equals(currentScreen)) {
                currentScreen = null;
            }
        }
    };

    private final Logger logger = new Logger("AppConnect");
    private final PushClient pushClient = new PushClient(logger);
    private final AppConnectConfig config;

    /** The SDK parts' own events (notification events among them) join the collected events. */
    private final AppConnectCore coreClient = new AppConnectCore() {
        @Override
        public void collectInternalEvent(@NonNull String eventName, @Nullable AttributeBuilder attributeBuilder) {
            collectEvent(eventName, attributeBuilder == null ? new Attributes() : attributeBuilder);
        }

        @Override
        public void notifySnapshotDataSubscribers(@NonNull SnapshotData snapshotData) {
            // this client keeps no snapshot subscribers
        }
    };

    /** Found by the application's package name; notifications use the application's icon. */
    public AppConnect(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.config = new AppConnectConfig(this.context.getPackageName(),
                new AppConnectNotificationConfig(this.context.getApplicationInfo().icon, 0));
        instance = this;
        AppConnectInstanceRegistry.getRegistry().register(this);
    }

    @Nullable
    public static AppConnect getInstance() {
        return instance;
    }

    public void collectEvent(@NonNull String eventName) {
        collectEvent(eventName, new Attributes());
    }

    public void collectEvent(@NonNull String eventName, @NonNull Attributes attributes) {
        synchronized (pendingEvents) {
            pendingEvents.add(new Event(eventName, attributes, currentScreen));
        }
    }

    public ScreenTrackerClient getScreenTracker() {
        return screenTracker;
    }

    /** The events collected and not yet dispatched, oldest first. */
    public List<Event> getPendingEvents() {
        synchronized (pendingEvents) {
            return Collections.unmodifiableList(new ArrayList<>(pendingEvents));
        }
    }

    public Context getContext() {
        return context;
    }

    public AppConnectConfig getConfig() {
        return config;
    }

    public PushClient getPushClient() {
        return pushClient;
    }

    public Logger getLogger() {
        return logger;
    }

    public AppConnectCore getCoreClient() {
        return coreClient;
    }
}

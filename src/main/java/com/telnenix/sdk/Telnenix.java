package com.telnenix.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The Telnenix analytics client: device events are queued, each stamped with the category path
 * and the screen that were current when it was sent.
 */
public final class Telnenix {

    /** One queued device event. */
    public static final class DeviceEvent {
        public final String tableName;
        public final Map<String, Object> values;
        public final String categoryPath;
        public final String screen;

        DeviceEvent(String tableName, Map<String, Object> values, String categoryPath, String screen) {
            this.tableName = tableName;
            this.values = values;
            this.categoryPath = categoryPath;
            this.screen = screen;
        }
    }

    private static final List<DeviceEvent> pendingEvents = new ArrayList<>();
    private static volatile String categoryPath;
    private static volatile String currentScreen;

    private Telnenix() {
    }

    public static void sendDeviceEvent(String tableName, HashMap<String, Object> values) {
        synchronized (pendingEvents) {
            pendingEvents.add(new DeviceEvent(tableName, new HashMap<>(values), categoryPath, currentScreen));
        }
    }

    public static void setCategoryPath(String path) {
        categoryPath = path;
    }

    public static String getCategoryPath() {
        return categoryPath;
    }

    /** Called by the lifecycle tracker when an activity comes to the front. */
    public static void setCurrentScreen(String screen) {
        currentScreen = screen;
    }

    public static String getCurrentScreen() {
        return currentScreen;
    }

    /** The events sent and not yet uploaded, oldest first. */
    public static List<DeviceEvent> getPendingEvents() {
        synchronized (pendingEvents) {
            return Collections.unmodifiableList(new ArrayList<>(pendingEvents));
        }
    }
}

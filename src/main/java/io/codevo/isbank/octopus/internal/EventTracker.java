/*
 * Records timing and outcome data for several phases into one static ProfileReport, and
 * getSnapshot returns its JSON. trackMessage sets the reference timestamp and the report name; the
 * other track methods store times as milliseconds elapsed since that timestamp into the app,
 * device, sensor, network or system sub-report. The state is shared by the whole process, and this
 * class does no synchronization around it.
 */
package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class EventTracker {

    private static ProfileReport tracker = new ProfileReport();

    /**
     * Example: with a timestamp of 1000 and a current time of 1250, this returns 250; while the
     * timestamp is null it returns the raw current time in milliseconds.
     */
    private static Long elapsedSinceStart() {
        Long end = System.currentTimeMillis();
        return tracker != null && tracker.getTimestamp() != null
                ? end - tracker.getTimestamp()
                : end;
    }

    public static void trackStep() {
        tracker.getAppInfo().setStartTime(elapsedSinceStart());
    }

    public static void trackException(final Throwable e) {
        DeviceReport3 sub = tracker.getAppInfo();
        sub.setEndTime(elapsedSinceStart());
        // getMessage may return null, in which case the status is set to null.
        sub.setStatus(e.getMessage());
    }

    public static void trackEvent(final ScanResult r) {
        DeviceReport3 sub = tracker.getAppInfo();
        sub.setEndTime(elapsedSinceStart());
        // Model, session id and events are copied only when present, so a result without them
        // leaves any earlier values in the sub-report.
        if (r.getPrimary() != null) {
            sub.setModel(r.getPrimary().model);
            sub.setSessionId(r.getPrimary().sessionId);
        }
        if (r.getExtras() != null) {
            List<String> events = new ArrayList<>();
            // Event names are kept in the order the extras list yields them.
            for (ScanItem flag : r.getExtras()) {
                events.add(flag.name);
            }
            sub.setEvents(events);
        }
    }

    public static void trackOpen() {
        tracker.getDeviceInfo().setStartTime(elapsedSinceStart());
    }

    public static void trackError(final Throwable e) {
        tracker.getDeviceInfo().setEndTime(elapsedSinceStart());
        tracker.getDeviceInfo().setError(e.getMessage());
    }

    public static void trackSessionResult(ResultGroup resultGroup) {
        tracker.getDeviceInfo().setEndTime(elapsedSinceStart());
        processPayload(resultGroup);
    }

    public static void trackBegin() {
        tracker.getSensorInfo().setEndTime(elapsedSinceStart());
    }

    public static void trackFlag(final Boolean isEnabled) {
        tracker.getSensorInfo().setEnabled(isEnabled);
    }

    public static void trackPause() {
        tracker.getSensorInfo().setPauseTime(elapsedSinceStart());
    }

    public static void trackStop() {
        tracker.getSensorInfo().setStopTime(elapsedSinceStart());
    }

    public static void trackComplete() {
        tracker.getSensorInfo().setCompleteTime(elapsedSinceStart());
    }

    public static void trackAction() {
        tracker.getNetworkInfo().setStartTime(elapsedSinceStart());
    }

    public static void trackEnd() {
        tracker.getNetworkInfo().setEndTime(elapsedSinceStart());
    }

    /**
     * Same steps as trackEvent, but written to the system sub-report.
     */
    public static void trackState(final ScanResult state) {
        DeviceReport3 sub = tracker.getSystemInfo();
        sub.setEndTime(elapsedSinceStart());
        if (state.getPrimary() != null) {
            sub.setModel(state.getPrimary().model);
            sub.setSessionId(state.getPrimary().sessionId);
        }
        if (state.getExtras() != null) {
            List<String> events = new ArrayList<>();
            for (ScanItem flag : state.getExtras()) {
                events.add(flag.name);
            }
            sub.setEvents(events);
        }
    }

    public static void trackFailure(final Throwable t) {
        DeviceReport3 sub = tracker.getSystemInfo();
        sub.setEndTime(elapsedSinceStart());
        sub.setStatus(t.getMessage());
    }

    /**
     * Sets the start time of the system sub-report.
     */
    public static void trackCancel() {
        tracker.getSystemInfo().setStartTime(elapsedSinceStart());
    }

    public static void trackMessage(String s) {
        // Resets the reference point, so times recorded before this call are measured from the old
        // timestamp.
        tracker.setTimestamp(System.currentTimeMillis());
        tracker.setName(s);
    }

    public static JSONObject getSnapshot() {
        return tracker.toJson();
    }


    /**
     * Scans every result in every group, collecting the ids of timed-out requests and keeping the
     * result with the largest elapsed time. Ties keep the first one seen: elapsed values of 40, 90
     * and 90 pick the first 90.
     */
    private static void processPayload(ResultGroup resultGroup) {
        List<CheckGroup> m = resultGroup.getGroups();
        RequestResult latest = null;
        List<String> timeouts = new ArrayList<>();
        for (CheckGroup c : m) {
            List<RequestResult> pr = c.getItems();
            for (RequestResult result : pr) {
                if (result.isTimedOut()) {
                    timeouts.add(result.getRequestId());
                }
                if (latest != null && result.getElapsedMillis() > latest.getElapsedMillis()) {
                    latest = result;
                } else if (latest == null) {
                    latest = result;
                }
            }
        }
        // With no results at all, status and maximum elapsed keep their earlier values, but the
        // timed-out id list is still replaced by an empty list.
        if (latest != null) {
            tracker.getDeviceInfo().setStatus(latest.getRequestId());
            tracker.getDeviceInfo().setMaxElapsed(latest.getElapsedMillis());
        }
        tracker.getDeviceInfo().setTimedOutIds(timeouts);
    }

}

/*
 * Tracks screen recording on API level 35 and above when the app holds DETECT_SCREEN_RECORDING.
 * The constructor registers a WindowManager screen-recording callback on a serial executor. The
 * initial state returned by registration, and each later change, are stored in static fields
 * shared by all instances, together with the times of the latest start and stop.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import java.util.Calendar;

public class ScreenRecordingMonitor {
    private final Context context;
    /**
     * Null until registration runs. After that, 1 means recording is visible and 0 means it is
     * not, matching the WindowManager state values.
     */
    private static Integer recordingState;
    private static long lastStopTime;
    private static long lastStartTime;


    public ScreenRecordingMonitor(Context context) {
        this.context = context;
        registerCallback();
    }

    public static Integer getRecordingState() {
        return recordingState;
    }

    /**
     * Times are recorded only on transitions. For example, 0 followed by 1 sets lastStartTime,
     * while a repeated 1 leaves it unchanged.
     */
    private static void onRecordingChanged(Integer state) {
        if (state == 1) {
            if (recordingState == 0) {
                lastStartTime = Calendar.getInstance().getTimeInMillis();
            }
            ScreenRecordingMonitor.recordingState = 1;
        } else {
            if (recordingState == 1) {
                lastStopTime = Calendar.getInstance().getTimeInMillis();
            }
            ScreenRecordingMonitor.recordingState = 0;
        }
    }

    private void registerCallback() {
        try {
            Logger3.debug("SRSVC01");
            if (Build.VERSION.SDK_INT >= 35 && PermissionChecks.hasPermissions(this.context, "android.permission.DETECT_SCREEN_RECORDING")) {
                // Set to 0 first so that a callback running before registration returns has a
                // value to compare against.
                recordingState = 0;
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                recordingState = windowManager.addScreenRecordingCallback(AppExecutors.getSerialExecutor(), ScreenRecordingMonitor::onRecordingChanged);
            } else {
                Logger3.debug("SRSVC02");
            }
        } catch (Exception e) {
            Logger3.errorWithThrowable("#SRSVC03#", e);
        }
    }
}

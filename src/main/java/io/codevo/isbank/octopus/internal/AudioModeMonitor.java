/*
 * Turns on a secure-flag request while the device audio mode is in communication and turns it off
 * when the mode leaves it, recording the start time in RuntimeStateHolder. onInit reads a poll
 * interval from remote config on the serial executor and then calls the inherited start or stop.
 * doWork registers an audio-mode listener on API 31 and above, or schedules a repeating poll on
 * older versions, and onCleanup undoes whichever was set up. The inherited paused flag marks
 * whether monitoring is currently set up, so doWork and onCleanup each do their work once per
 * cycle.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioManager.OnModeChangedListener;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class AudioModeMonitor extends BaseScheduler {
    private final Context context;
    private final ActivitySecureFlagManager publisher;
    private final RemoteConfigStore settings;

    /**
     * Last seen call state; the poll task uses it to act only on transitions, and the listener
     * keeps it current as well.
     */
    private boolean inCall = false;
    /**
     * Poll period in seconds from remote config; zero or a negative value disables monitoring
     * entirely.
     */
    private int intervalSeconds = 0;
    /**
     * Only assigned on devices below API 31, and cancelled in onCleanup.
     */
    private ScheduledFuture pollTask;
    private OnModeChangedListener modeListener;

    private AudioModeMonitor(Context context, ActivitySecureFlagManager publisher, RemoteConfigStore settings, EventBus bus) {
        super(bus);
        this.context = context;
        this.publisher = publisher;
        this.settings = settings;
        onInit();
    }

    public static AudioModeMonitor create(Context context, ActivitySecureFlagManager publisher, RemoteConfigStore settings, EventBus bus) {
        return new AudioModeMonitor(context, publisher, settings, bus);
    }

    @Override
    protected void onInit() {
        AppExecutors.getSerialExecutor().execute(new Runnable() {
            @Override
            public void run() {
                // The setting decides whether monitoring runs at all: for example, 30 starts it
                // with a 30-second poll on older devices, and 0 stops it.
                intervalSeconds = (Integer) settings.resolve(CheckTypes.checkType03);
                if (intervalSeconds > 0) {
                    start();
                } else {
                    stop();
                }
            }
        });
    }

    @Override
    protected void doWork() {
        // Here paused means monitoring is already set up, so returning avoids registering a second
        // listener or poll task.
        if (paused) {
            return;
        }
        try {
            Logger3.debug("#VCSSS03#");
            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // addOnModeChangedListener only exists from API 31, so older versions fall back to
            // polling at intervalSeconds.
            if (Build.VERSION.SDK_INT >= 31) {
                // Mode 3 is AudioManager.MODE_IN_COMMUNICATION
                if (manager.getMode() == 3) {
                    // The listener reports only later changes, so a call that is already active is
                    // handled here first.
                    RuntimeStateHolder.getInstance().setSentAt(System.currentTimeMillis());
                    publisher.enableSecureFor(AudioModeMonitor.class);
                }
                Logger3.debug("#VCSSS10#");
                modeListener = new ModeChangeListener();
                // Mode callbacks are delivered on the same serial executor that onInit uses.
                manager.addOnModeChangedListener(AppExecutors.getSerialExecutor(), modeListener);
            } else {
                Logger3.debug("#VCSSS11#");
                // An initial delay of 0 checks the mode at once, then once every intervalSeconds.
                pollTask = ExecutorUtils.scheduleRepeating(new ModePollTask(), 0L, intervalSeconds, TimeUnit.SECONDS);
            }
        } catch (Exception e) {
            Logger3.debug("#VCSSS09#" + e.getMessage());
        }
        // Set even when setup throws, so that onCleanup still runs its teardown.
        paused = true;
    }

    @Override
    protected void onCleanup() {
        // There is nothing to tear down unless doWork has set monitoring up.
        if (!paused) {
            return;
        }
        // The timestamp is cleared before the try, so it is reset even if the teardown below
        // throws.
        RuntimeStateHolder.getInstance().setSentAt(null);
        try {
            Logger3.debug("#VCSSS04#");
            if (pollTask != null) {
                Logger3.debug("#VCSSS05#");
                pollTask.cancel(false);
            }
            if (Build.VERSION.SDK_INT >= 31 && modeListener != null) {
                Logger3.debug("#VCSSS06#");
                ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).removeOnModeChangedListener(modeListener);
                modeListener = null;
            }
            Logger3.debug("#VCSSS07#");
            // Releases this class's secure-flag request whatever the current mode is.
            publisher.disableSecureFor(AudioModeMonitor.class);
        } catch (Exception e) {
            Logger3.debug("#VCSSS08#" + e.getMessage());
        }
        // Lets a later doWork set monitoring up again.
        paused = false;
    }

    @Override
    protected String[] getWatchedPaths() {
        return new String[]{(String) ApiKeys.keyC.decrypt()};
    }

    @RequiresApi(31)
    private class ModeChangeListener implements OnModeChangedListener {
        private ModeChangeListener() {
        }

        public void onModeChanged(int mode) {
            // Any mode other than 3 counts as the end of a call, so the flag is released on each
            // such change.
            if (mode == 3) {
                inCall = true;
                Logger3.debug("#VCSSS01#");
                RuntimeStateHolder.getInstance().setSentAt(System.currentTimeMillis());
                publisher.enableSecureFor(AudioModeMonitor.class);
                return;
            }
            inCall = false;
            Logger3.debug("#VCSSS02#");
            RuntimeStateHolder.getInstance().setSentAt(null);
            publisher.disableSecureFor(AudioModeMonitor.class);
        }
    }

    private class ModePollTask implements Runnable {
        private ModePollTask() {
        }

        @Override
        public void run() {
            if (((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getMode() == 3) {
                // Acts only on a change of state, so repeated polls during one call keep the
                // original start time.
                if (!inCall) {
                    inCall = true;
                    Logger3.debug("#VCSSS01#");
                    RuntimeStateHolder.getInstance().setSentAt(System.currentTimeMillis());
                    publisher.enableSecureFor(AudioModeMonitor.class);
                    return;
                }
                return;
            }
            // Likewise, the flag is released only once, on the first poll after the call ends.
            if (inCall) {
                inCall = false;
                Logger3.debug("#VCSSS02#");
                RuntimeStateHolder.getInstance().setSentAt(null);
                publisher.disableSecureFor(AudioModeMonitor.class);
            }
        }
    }
}

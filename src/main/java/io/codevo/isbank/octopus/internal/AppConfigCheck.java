/*
 * Reports a failing check outcome while ScreenRecordingMonitor's recording state equals 1, and a
 * success otherwise. Its annotation declares a 30-second interval, and the check id and the fields
 * of the single result entry come from decrypted constants.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ModuleAnnotations.IntervalSchedule(interval = 30, timeUnit = TimeUnit.SECONDS)
public class AppConfigCheck extends SecurityCheck<ClientSettings> {

    private final Context context;

    public AppConfigCheck(Context context) {
        this.context = context ;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        List entries = new ArrayList<>();

        // A null state and any value other than 1 both give success; only 1 produces the failing
        // list with its one entry.
        if (ScreenRecordingMonitor.getRecordingState() == null) {
            callback.onComplete(newSuccessResult());
        } else if (ScreenRecordingMonitor.getRecordingState() == 1) {
            entries.add(new JsonEntry((String) RecordingCheckKeys.keyOne.decrypt(), null, (String) RecordingCheckKeys.keyTwo.decrypt()));
            callback.onComplete(new CheckOutcomeList<>(false, entries));
        } else {
            callback.onComplete(newSuccessResult());
        }

    }

    @Override
    public String getId() {
        return (String) CheckIdKeys.keyFive.decrypt();
    }
}

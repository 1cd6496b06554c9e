/*
 * Asks the system Vibrator service whether the device reports vibrator hardware, and records one
 * CheckEntry when it does not. If the service is unavailable, the check passes with the default
 * result.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Vibrator;

import java.util.ArrayList;
import java.util.List;

public class VibratorCheck extends BaseCheck {
    private final Context context;

    public VibratorCheck(final Context context) {
        this.context = context;
    }

    /**
     * Returns null when the service lookup yields nothing, so the caller can tell unknown apart
     * from false.
     */
    private Boolean hasVibrator() {
        final Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator == null) {
            return null;
        }

        return vibrator.hasVibrator();
    }

    @Override
    public void addCallback(final Request2.Callback2<FlaggedStringResult> callback) {
        final List<CheckEntry> errs = new ArrayList<>();

        final Boolean vibration = hasVibrator();

        // Only an explicit false adds an entry. The entry uses the decoded key as its name and as
        // the start of its message, with the literal "false" as its value.
        if (vibration != null) {
            if (!vibration) {
                errs.add(new CheckEntry((String) EncodedKeysA2.keyA.decrypt(), "false", (String) EncodedKeysA2.keyA.decrypt() + " does not exist"));
            }
        }

        if (errs.isEmpty()) {
            callback.onComplete(defaultResult());
        } else {
            callback.onComplete(new FlaggedStringResult(false, false, errs));
        }
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.keyJ.get();
    }
}

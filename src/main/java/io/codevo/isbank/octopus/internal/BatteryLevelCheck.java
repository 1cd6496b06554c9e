/*
 * Reads a battery capacity figure, from BatteryManager properties or a reflective fallback, and
 * reports it as one CheckEntry only when it equals exactly 1000. Otherwise the callback gets the
 * default result. All work runs synchronously inside addCallback, which calls onComplete once.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.List;

public class BatteryLevelCheck extends BaseCheck {
    private final Context context;

    public BatteryLevelCheck(Context context) {
        this.context = context;
    }

    /**
     * Asks the internal PowerProfile class, through reflection, for its battery capacity and
     * rounds it to an int. Any failure, including a result that cannot be cast to double, leaves
     * 0.
     */
    private int readBatteryCapacity() {
        double capacity = 0;
        try {
            Object batteryPowerProfile = Class.forName("com.android.internal.os.PowerProfile").getConstructor(Context.class).newInstance(context);
            capacity = (double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity")
                    .invoke(batteryPowerProfile);
        } catch (Exception ignored) {
        }
        return (int) Math.round(capacity);
    }

    // Derives the full capacity from the charge counter and the remaining percentage,
    // falling back to the power profile when the properties are unavailable
    private int readBatteryLevel() {
        var manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        int chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);

        // getIntProperty returns Integer.MIN_VALUE for an unsupported property. Zeros are rejected
        // as well, since a zero capacity would make the division below throw.
        if (chargeCounter == Integer.MIN_VALUE
                || capacity == Integer.MIN_VALUE
                || capacity == 0
                || chargeCounter == 0) {
            return readBatteryCapacity();
        }

        // The charge counter is in microampere-hours and capacity is in percent. For example,
        // 2,000,000 / (50 * 10) = 4000, the full charge in milliampere-hours. Integer division
        // drops any remainder.
        int battlvl = chargeCounter / (capacity * 10);
        return battlvl;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        final List<CheckEntry<?>> reports = new ArrayList<>();
        int battery = readBatteryLevel();

        // An entry is made only for the exact value 1000. Its key and the start of its message are
        // the same decrypted text.
        if (battery == 1000) {
            reports.add(new CheckEntry<>((String) EndpointKeys.lookupKey.decrypt(),
                    String.valueOf(battery),
                    EndpointKeys.lookupKey.decrypt() + " is " + battery));
        }
        if (reports.isEmpty()) {
            callback.onComplete(defaultResult());
        } else {
            callback.onComplete(new FlaggedStringResult(false, false, reports));
        }
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.keyG.decrypt();
    }
}

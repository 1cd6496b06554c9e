/*
 * Compares telephony identifiers against stored patterns that are decrypted from a table. Each
 * match adds an entry made of a label, the value and a message. On Android 10 and later the check
 * is skipped, and the callback receives the default result. The two operator checks always run.
 * The five identifier reads (device id, line number, subscriber id, voicemail number, SIM serial)
 * run only when the phone-state permission check passes. A flagged result is sent when at least
 * one entry matched; otherwise the default result is sent.
 */
package io.codevo.isbank.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("MissingPermission")
public class TelephonyIdentityCheck extends BaseCheck {

    private final Context context;

    public TelephonyIdentityCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // From API level Q onward, this path is skipped completely and reports the default result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.onComplete(defaultResult());
            return;
        }
        List<JsonEntry> entries = new ArrayList<>();
        boolean triggered = false;
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // When no TelephonyManager is available, the block is skipped and the default result is
        // sent at the end.
        if (telephonyManager != null) {
            String networkOperator = telephonyManager.getNetworkOperatorName();
            if (StringUtils.contains(networkOperator, (CharSequence) StringTable.entry10.decrypt())) {
                String networkOperatorName = telephonyManager.getNetworkOperatorName();
                String label = (String) StringTable.entry01.decrypt();
                entries.add(new JsonEntry(label, networkOperatorName, label + " is " + networkOperatorName));
                triggered = true;
            }
            String simOperator = telephonyManager.getSimOperator();
            if (StringUtils.contains(simOperator, (CharSequence) StringTable.entry10.decrypt())) {
                String simOperatorValue = telephonyManager.getSimOperator();
                String label = (String) StringTable.entry02.decrypt();
                entries.add(new JsonEntry(label, simOperatorValue, label + " is " + simOperatorValue));
                triggered = true;
            }
            // All identifier reads below are gated on this permission check. Without the
            // permission, only the operator checks can produce entries.
            if (PermissionChecks.hasPhoneStatePermission(context)) {
                String imei = telephonyManager.getDeviceId();
                if (StringUtils.isNotEmpty(imei)) {
                    // Flags a device id made entirely of zeros, such as "000000000000000", or one
                    // that contains any of the listed substrings.
                    if (imei.matches("^0+$") || StringUtils.containsAny(imei, (CharSequence[]) StringTable.entry22.decrypt())) {
                        String label = (String) StringTable.entry03.decrypt();
                        entries.add(new JsonEntry(label, imei, label + " is " + imei));
                        triggered = true;
                    }
                }
                String phoneNumber = telephonyManager.getLine1Number();
                // Matches when the line number starts with either of the two stored prefixes.
                if (StringUtils.startsWith(phoneNumber, (CharSequence) StringTable.entry11.decrypt()) || StringUtils.startsWith(phoneNumber, (CharSequence) StringTable.entry12.decrypt())) {
                    String label = (String) StringTable.entry04.decrypt();
                    entries.add(new JsonEntry(label, phoneNumber, label + " is " + phoneNumber));
                    triggered = true;
                }
                String subscriberId = telephonyManager.getSubscriberId();
                // Matches on either a stored suffix or a stored substring of the subscriber id.
                if (StringUtils.endsWith(subscriberId, (CharSequence) StringTable.entry13.decrypt()) || StringUtils.contains(subscriberId, (CharSequence) StringTable.entry14.decrypt())) {
                    String label = (String) StringTable.entry05.decrypt();
                    entries.add(new JsonEntry(label, subscriberId, label + " is " + subscriberId));
                    triggered = true;
                }
                String voiceMail = telephonyManager.getVoiceMailNumber();
                if (StringUtils.contains(voiceMail, (CharSequence) StringTable.entry15.decrypt()) || StringUtils.contains(voiceMail, (CharSequence) StringTable.entry16.decrypt())) {
                    String label = (String) StringTable.entry06.decrypt();
                    entries.add(new JsonEntry(label, voiceMail, label + " is " + voiceMail));
                    triggered = true;
                }
                String simSerialNumber = telephonyManager.getSimSerialNumber();
                if (StringUtils.contains(simSerialNumber, (CharSequence) StringTable.entry17.decrypt())) {
                    String label = (String) StringTable.entry07.decrypt();
                    entries.add(new JsonEntry(label, simSerialNumber, label + " is " + simSerialNumber));
                    triggered = true;
                }
            }
            // Every entry added also sets triggered, so whenever this branch runs the flag passed
            // is true.
            if (!entries.isEmpty()) {
                callback.onComplete(new FlaggedStringResult(false, triggered, entries));
                return;
            }
        }
        // Reached on a null TelephonyManager, or when nothing matched. In both cases the result is
        // the same default.
        callback.onComplete(defaultResult());
    }

    @Override
    public String getId() {
        return (String) ConfigKeys8.telephonyCheckId.decrypt();
    }
}

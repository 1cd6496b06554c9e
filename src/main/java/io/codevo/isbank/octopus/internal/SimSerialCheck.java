/*
 * Tracks the SIM serial across runs in a PreferenceStore, along with a flag recording whether
 * phone-state permission was ever granted. Each call sends exactly one result. The result is plain
 * success on API level 29 and up, without a TelephonyManager, or when the serial is unchanged.
 * Every other case sends an ExtendedInfoResult whose Triple2 holds a label string, the stored
 * serial and the current one, with the current one null when permission is missing.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.concurrent.TimeUnit;

/**
 * Compares the SIM serial number with the one saved on an earlier run.
 */
@ModuleAnnotations.IntervalSchedule(interval = 1L, timeUnit = TimeUnit.MINUTES) // Run every 1 minute
public class SimSerialCheck extends SuccessResultBase {

    private static final String phoneStateKey = (String) EncryptedKeysC.keyA.decrypt();
    private final Context context;

    public SimSerialCheck(Context context) {
        this.context = context;
    }

    @Override
    public void addCallback(Request2.Callback2 callback) {
        // From API level 29 the check sends success without reading any telephony data.
        if (Build.VERSION.SDK_INT >= 29) {
            callback.onComplete(SuccessResultBase.success());
            return;
        }

        TelephonyManager service = (TelephonyManager) this.context.getSystemService(Context.TELEPHONY_SERVICE);

        if (service != null) {
            String serialKey = (String) EncryptedKeysC.keyB.decrypt();
            String hasPermissionKey = (String) EncryptedKeysC.keyC.decrypt();
            PreferenceFactory.PreferenceStore storeInfo = PreferenceFactory.open(this.context, (String) ApiKeys4.encryptedKeyA.decrypt());
            boolean everHasPermission = storeInfo.getFlagOrFalse(hasPermissionKey);
            // hasKey tells a stored empty serial apart from none. Example: a first run without a
            // SIM stores "", and later runs compare against "".
            boolean savedSerial = storeInfo.hasKey(serialKey);
            String previousSimSerial = storeInfo.getTextOrNull(serialKey);
            if (PermissionChecks.hasPhoneStatePermission(this.context)) {
                String simSerial = service.getSimSerialNumber();
                if (simSerial == null) {
                    // A null serial becomes "" so that it can be stored and compared like any
                    // other value.
                    simSerial = "";
                }
                if (!everHasPermission) {
                    storeInfo.putFlag(hasPermissionKey, true);
                }

                if (savedSerial) {
                    if (StringUtils.areEqual(simSerial, previousSimSerial)) {
                        callback.onComplete(SuccessResultBase.success());
                    } else {
                        // A SIM that now reads empty is reported but not saved. Example: stored
                        // "A" and current "" gives a result built with true and true, and "A"
                        // stays stored for the next run.
                        if (StringUtils.isEmpty(simSerial)) {
                            String parsed = (String) EncryptedKeysC.keyD.decrypt();
                            callback.onComplete(new ExtendedInfoResult(true, true, new Triple2<>(parsed, previousSimSerial, simSerial)));
                        } else {
                            // A new non-empty serial replaces the stored one, so the next run with
                            // the same SIM ends in success.
                            storeInfo.putText(serialKey, simSerial);
                            String parsed = (String) EncryptedKeysC.keyD.decrypt();
                            callback.onComplete(
                                    new ExtendedInfoResult(false, true, new Triple2<>(parsed, previousSimSerial, simSerial)));
                        }
                    }
                } else {
                    // On the first observation the serial is stored even when it is empty, and the
                    // result uses the keyE label.
                    storeInfo.putText(serialKey, simSerial);
                    String parsed = (String) EncryptedKeysC.keyE.decrypt();
                    callback.onComplete(new ExtendedInfoResult(true, false, new Triple2<>(parsed, previousSimSerial, simSerial)));
                }
            } else {
                // Revoking a permission that was once granted is reported with keyG only once: the
                // flag is reset, so later runs without permission take the keyF branch.
                if (everHasPermission) {
                    storeInfo.putFlag(hasPermissionKey, false);
                    String risky = (String) EncryptedKeysC.keyI.decrypt();
                    callback.onComplete(
                            new ExtendedInfoResult(false, false, new Triple2<>((String) EncryptedKeysC.keyG.decrypt(), previousSimSerial, null)));
                } else {
                    String safe = (String) EncryptedKeysC.keyH.decrypt();
                    callback.onComplete(
                            new ExtendedInfoResult(true, false, new Triple2<>((String) EncryptedKeysC.keyF.decrypt(), previousSimSerial, null)));
                }
            }
            // Every telephony branch has already sent its result, so this return stops a second
            // success from being sent.
            return;
        }
        callback.onComplete(SuccessResultBase.success());
    }

    @Override
    public String getId() {
        return (String) ApiKeys4.encryptedKeyB.decrypt();
    }
}

/*
 * Reports the names of SIM operators or active subscriptions as a JSON array, or an error when the
 * device lacks the needed telephony features. fetchToken first checks for telephony, and on
 * Android 13 and later also for telephony subscription. With READ_PHONE_STATE granted it returns
 * subscription display names. Otherwise, after an Android 13+ radio-access check, it returns the
 * SIM operator name from TelephonyManager. Each branch ends in exactly one callback call.
 */
package io.codevo.isbank.octopus.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

@KeepForReflection
public class SimOperatorCheck implements SecurityProvider {

    private final Context context;

    public SimOperatorCheck(Context ctx) {
        this.context = ctx;
    }

    private List getSimOperatorNames() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty name is still added, since only null is skipped, so the list holds zero or one
        // entry.
        String operatorName = tm.getSimOperatorName();
        List names = new ArrayList();
        if (operatorName != null) {
            names.add(operatorName);
        }
        return names;
    }

    private List getSubscriptionNames() {
        SubscriptionManager subMgr = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
        List<SubscriptionInfo> subscriptions = subMgr.getActiveSubscriptionInfoList();
        List names = new ArrayList();
        // The list may be null when no subscription is active
        if (subscriptions != null) {
            for (SubscriptionInfo sub : subscriptions) {
                // Subscriptions without a display name are skipped, so the result can be shorter
                // than the active list.
                CharSequence name = sub.getDisplayName();
                if (name != null) {
                    names.add(name.toString());
                }
            }
        }
        return names;
    }

    @Override
    public void fetchToken(SecurityProvider.Callback2 callback) {
        PackageManager pm = context.getPackageManager();

        // Check if the device supports telephony features
        if (!pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            callback.onError(new Exception((String) SecretKeysF.key2.decrypt()));
            return;
        }

        // Check if the device supports telephony subscription (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_SUBSCRIPTION)) {
            callback.onError(new Exception((String) SecretKeysF.key3.decrypt()));
            return;
        }

        // Check for READ_PHONE_STATE permission
        if (PermissionChecks.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
            // Once the permission is granted, the radio-access check below is never reached.
            callback.onSuccess(new JsonArrayWrapper(getSubscriptionNames()));
            return;
        }

        // Check if the device supports telephony radio access (Android 13+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                !pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY_RADIO_ACCESS)) {
            callback.onError(new Exception((String) SecretKeysF.key4.decrypt()));
            return;
        }
        // Without the permission, falls back to the single operator name from TelephonyManager.
        callback.onSuccess(new JsonArrayWrapper(getSimOperatorNames()));
    }

    @Override
    public String getId2() {
        // The decrypted key1 serves as this provider's identifier, while key2 to key4 supply the
        // messages for the three feature failures above.
        return (String) SecretKeysF.key1.decrypt();
    }
}

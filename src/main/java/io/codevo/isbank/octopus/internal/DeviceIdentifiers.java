/*
 * Static helpers that read device and app identifiers through a Context. One returns the
 * secure-settings Android ID. The other joins the app's signing-certificate hash and package name
 * into a single tagged string.
 */
package io.codevo.isbank.octopus.internal;

import android.content.Context;
import android.provider.Settings;

public class DeviceIdentifiers {
    /**
     * Returns Settings.Secure#ANDROID_ID.
     *
     * @return string or null
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * @return string or null
     */
    public static String getApkIdentifier(Context context) {
        String signatureHash = PackageUtils.getSignatureHash(context, context.getPackageName());
        // An empty or null hash yields null instead of a string with a blank hash segment.
        if (StringUtils.isEmpty(signatureHash)) {
            Logger3.warn("#DUT01#. #DUT02#");
            return null;
        }

        // For hash h and package p the result is "android:apk-key-hash:h:apk-package-name:p".
        return "android:apk-key-hash:" + signatureHash + ":apk-package-name:" + context.getPackageName();
    }
}

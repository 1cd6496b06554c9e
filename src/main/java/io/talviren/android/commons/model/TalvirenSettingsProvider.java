package io.talviren.android.commons.model;

import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;

/**
 * The settings that the host app gives the identity SDK: SSL pinning, the device-info path and
 * the downloaded texts that replace the built-in ones.
 */
public class TalvirenSettingsProvider {

    private static TalvirenSettingsProvider instance;

    private static boolean sslPinningEnabled;
    private static X509Certificate sslCertificate;
    private static String deviceInfoSubPath;
    private static final Map<String, String> localizedStrings = new HashMap<>();

    public static synchronized TalvirenSettingsProvider getInstance() {
        if (instance == null) {
            instance = new TalvirenSettingsProvider();
        }
        return instance;
    }

    public static boolean isSSLPinningEnabled() {
        return sslPinningEnabled;
    }

    public static X509Certificate getSSLCertificate() {
        return sslCertificate;
    }

    /** Turns pinning on for the given certificate, or off when it is null. */
    public static void setSSLCertificate(X509Certificate certificate) {
        sslCertificate = certificate;
        sslPinningEnabled = certificate != null;
    }

    public static String getDeviceInfoSubPath() {
        return deviceInfoSubPath;
    }

    public static void setDeviceInfoSubPath(String subPath) {
        deviceInfoSubPath = subPath;
    }

    /** The downloaded text for the key, or the built-in text when none was downloaded. */
    public static String localizedString(String key, String defaultValue) {
        synchronized (localizedStrings) {
            String value = localizedStrings.get(key);
            return value != null ? value : defaultValue;
        }
    }

    public static void setLocalizedStrings(Map<String, String> strings) {
        synchronized (localizedStrings) {
            localizedStrings.clear();
            localizedStrings.putAll(strings);
        }
    }
}

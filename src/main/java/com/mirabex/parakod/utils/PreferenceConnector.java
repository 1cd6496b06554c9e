package com.mirabex.parakod.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.mirabex.parakod.maximum_wallet.WalletApplication;

/**
 * The app's stored settings, in the package-named shared preferences that Utility uses too.
 * Objects are stored as JSON. The calls without a context use the application's.
 */
public final class PreferenceConnector {

    private static final String FCM_TOKEN = "FCM_TOKEN";
    private static final String HASH_KEY = "HASH_KEY";
    private static final String ENCRYPTION_KEY = "ENCRYPTION_KEY";
    private static final String DEVICE_KEY = "DEVICE_KEY";
    private static final String CHANNEL = "CHANNEL";
    private static final String LAST_ACTIVE_TIME = "LAST_ACTIVE_TIME";
    private static final String LAST_PAUSE_TIME = "LAST_PAUSE_TIME";
    private static final String LAST_VERSION_CHECK_TIME = "LAST_VERSION_CHECK_TIME";
    private static final String WALLET_CREATED = "WALLET_CREATED";
    private static final String WATCH_DATA_AVAILABLE = "WATCH_DATA_AVAILABLE";
    private static final String WATCH_LINKED = "WATCH_LINKED";
    private static final String WATCH_APP_INSTALLED = "WATCH_APP_INSTALLED";
    private static final String WATCH_ENABLED = "WATCH_ENABLED";
    private static final String WATCH_CONTACTLESS_ENABLED = "WATCH_CONTACTLESS_ENABLED";
    private static final String WATCH_WALKTHROUGH_COMPLETED = "WATCH_WALKTHROUGH_COMPLETED";

    private static final Gson gson = new Gson();

    private PreferenceConnector() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private static SharedPreferences prefs() {
        return prefs(WalletApplication.getAppContext());
    }

    public static void writeString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String readString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return readString(context, key, defValue);
    }

    public static void writeBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean readBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return readBoolean(context, key, defValue);
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        writeBoolean(context, key, value);
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defValue) {
        return readBoolean(context, key, defValue);
    }

    public static void writeInteger(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int readInteger(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void writeObject(Context context, String key, Object value) {
        writeString(context, key, gson.toJson(value));
    }

    public static void putObject(Context context, String key, Object value) {
        writeObject(context, key, value);
    }

    /**
     * The stored JSON parsed as {@code type}; defValue is the JSON used when nothing is stored.
     */
    public static <T> T getObject(Context context, String key, Class<T> type, String defValue) {
        return gson.fromJson(readString(context, key, defValue), type);
    }

    public static String getFcmToken() {
        return prefs().getString(FCM_TOKEN, "");
    }

    public static String getDeviceToken() {
        return getFcmToken();
    }

    public static String getHashKey() {
        return prefs().getString(HASH_KEY, "");
    }

    public static String getEncryptionKey() {
        return prefs().getString(ENCRYPTION_KEY, "");
    }

    public static String getDeviceKey() {
        return prefs().getString(DEVICE_KEY, "");
    }

    public static String getChannel() {
        return prefs().getString(CHANNEL, "");
    }

    public static void setLastActiveTime(long time) {
        prefs().edit().putLong(LAST_ACTIVE_TIME, time).apply();
    }

    /**
     * The last time a screen was resumed; before any screen was, the app counts as active now.
     */
    public static long getLastActiveTime() {
        return prefs().getLong(LAST_ACTIVE_TIME, System.currentTimeMillis());
    }

    public static void setLastPauseTime(long time) {
        prefs().edit().putLong(LAST_PAUSE_TIME, time).apply();
    }

    /** With no pause recorded yet (a fresh install), nothing has timed out: now. */
    public static long getLastPauseTime() {
        return prefs().getLong(LAST_PAUSE_TIME, System.currentTimeMillis());
    }

    public static void saveLastVersionCheckTime(long time) {
        prefs().edit().putLong(LAST_VERSION_CHECK_TIME, time).apply();
    }

    public static boolean isUserLoggedIn() {
        return ApplicationConstants.userStatus.isLogin();
    }

    public static void setWalletCreation(boolean created) {
        prefs().edit().putBoolean(WALLET_CREATED, created).apply();
    }

    public static boolean isWalletCreated() {
        return prefs().getBoolean(WALLET_CREATED, false);
    }

    public static void setWatchDataAvailable(boolean available) {
        prefs().edit().putBoolean(WATCH_DATA_AVAILABLE, available).apply();
    }

    public static boolean isWatchLinked() {
        return prefs().getBoolean(WATCH_LINKED, false);
    }

    /** Cleared when no reachable watch runs the wallet app. */
    public static void setWatchAppInstalled(boolean installed) {
        prefs().edit().putBoolean(WATCH_APP_INSTALLED, installed).apply();
    }

    public static boolean isWatchEnabled() {
        return prefs().getBoolean(WATCH_ENABLED, false);
    }

    public static boolean isWatchContactlessEnabled() {
        return prefs().getBoolean(WATCH_CONTACTLESS_ENABLED, false);
    }

    public static boolean isWatchWalkThroughCompleted() {
        return prefs().getBoolean(WATCH_WALKTHROUGH_COMPLETED, false);
    }
}

package com.mirabex.parakod.views.login.devicematching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.mirabex.parakod.interfaces.AsyncListener;
import com.mirabex.parakod.utils.PreferenceConnector;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The device's matching with the customer: the serial number generated once per installation,
 * the customer numbers and name saved at matching, and the registered flag that decides between
 * the login and the activation screens. Kept in the app's stored settings.
 */
public final class DeviceMatchingUtil {

    private static final String SERIAL_NUMBER = "DEVICE_MATCHING_SERIAL_NUMBER";
    private static final String REGISTERED = "DEVICE_MATCHING_REGISTERED";
    private static final String CUSTOMER_NUMBER = "DEVICE_MATCHING_CUSTOMER_NUMBER";
    private static final String BANK_CUSTOMER_NUMBER = "DEVICE_MATCHING_BANK_CUSTOMER_NUMBER";
    private static final String NAME_SURNAME = "DEVICE_MATCHING_NAME_SURNAME";

    private DeviceMatchingUtil() {
    }

    /**
     * Makes sure the serial number exists before the registration request reads it.
     */
    public static void initialize(Context context) {
        getDeviceSerialNumber(context);
    }

    /**
     * The serial number this installation registers under; created on first use.
     */
    public static String getDeviceSerialNumber(Context context) {
        String serial = PreferenceConnector.readString(context, SERIAL_NUMBER, "");
        if (serial == null || serial.isEmpty()) {
            serial = UUID.randomUUID().toString();
            PreferenceConnector.writeString(context, SERIAL_NUMBER, serial);
        }
        return serial;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * SHA-256 (hex) of the serial number followed by the salt the server sent for the registered
     * device.
     */
    public static String getDeviceChallengeResponse(Context context, String salt) {
        String input = getDeviceSerialNumber(context) + (salt == null ? "" : salt);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean isDeviceRegistered(Context context) {
        return PreferenceConnector.readBoolean(context, REGISTERED, false);
    }

    public static boolean isDeviceMatchingRequired(Context context) {
        return !isDeviceRegistered(context);
    }

    /**
     * A device not matched yet activates through the bank's own check (another bank's customer is
     * told so by its answer, W915); a matched one belongs to a bank customer when a bank customer
     * number was saved with it.
     */
    public static boolean isIsbankCustomer(Context context) {
        String no = PreferenceConnector.readString(context, BANK_CUSTOMER_NUMBER, "");
        return !isDeviceRegistered(context) || (no != null && !no.isEmpty());
    }

    public static void saveCustomerNumber(String customerNumber, Context context) {
        PreferenceConnector.writeString(context, CUSTOMER_NUMBER, customerNumber);
    }

    public static String getCustomerNumber(Context context) {
        return PreferenceConnector.readString(context, CUSTOMER_NUMBER, "");
    }

    public static void saveBankCustomerNo(String bankCustomerNo, Context context) {
        PreferenceConnector.writeString(context, BANK_CUSTOMER_NUMBER, bankCustomerNo);
    }

    public static void saveNameSurname(String nameSurname, Context context) {
        PreferenceConnector.writeString(context, NAME_SURNAME, nameSurname);
    }

    /**
     * The matched customer as shown on the login screen: the name, else the customer number.
     */
    public static String getCustomerInfo(Context context) {
        String name = PreferenceConnector.readString(context, NAME_SURNAME, "");
        return name == null || name.isEmpty() ? getCustomerNumber(context) : name;
    }

    /**
     * Ends a successful activation: saves who the device is matched with (its callers pass the bank
     * customer number) and marks it registered.
     */
    public static void startDeviceMatching(String nameSurname, String customerNo, Activity activity, AsyncListener listener) {
        saveNameSurname(nameSurname, activity);
        saveCustomerNumber(customerNo, activity);
        saveBankCustomerNo(customerNo, activity);
        PreferenceConnector.writeBoolean(activity, REGISTERED, true);
        listener.onSuccess(getDeviceSerialNumber(activity), 0);
    }

    /**
     * Forgets the matching (serial number included) and starts the app again from its launcher,
     * so that matching starts over.
     */
    public static void clearDeviceData(Context context) {
        PreferenceConnector.remove(context, SERIAL_NUMBER);
        PreferenceConnector.remove(context, REGISTERED);
        PreferenceConnector.remove(context, CUSTOMER_NUMBER);
        PreferenceConnector.remove(context, BANK_CUSTOMER_NUMBER);
        PreferenceConnector.remove(context, NAME_SURNAME);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }
}

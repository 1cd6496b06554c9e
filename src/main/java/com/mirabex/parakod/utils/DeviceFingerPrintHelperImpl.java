package com.mirabex.parakod.utils;

import android.app.Activity;

/**
 * Handed to the device-matching migration by SplashActivity. No member of it is called anywhere
 * in the tree, so it only holds the activity it was made with.
 */
public class DeviceFingerPrintHelperImpl {

    private final Activity activity;

    public DeviceFingerPrintHelperImpl(Activity activity) {
        this.activity = activity;
    }
}

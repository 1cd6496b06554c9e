package io.codevo.isbank.octopus.internal;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.accessibility.AccessibilityManager;

public class AccessibilityUtils {

    /**
     * A null packageName, a null list or a failing lookup is caught and gives false rather than
     * throwing.
     */
    public static boolean isServiceEnabled(Context context, String packageName) {
        var serviceList = ((AccessibilityManager)context.getSystemService(Context.ACCESSIBILITY_SERVICE))
                .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);

        try {
            for (AccessibilityServiceInfo info : serviceList) {
                if (packageName.equals(info.getResolveInfo().serviceInfo.packageName)) {
                    return true;
                }
            }
        } catch (Throwable ignored) {
        }

        return false;
    }

    /**
     * Every bit of flag must be set. With flags 0b0110, flag 0b0010 is true and 0b0011 is false.
     * Flag 0 is always true.
     */
    public static boolean hasFlag(ApplicationInfo info, int flag) {
        return (info.flags & flag) == flag;
    }
}

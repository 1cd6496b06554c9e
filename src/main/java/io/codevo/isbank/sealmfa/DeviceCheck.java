/*
 * Reports whether the device is protected by a lock, using KeyguardManager queries and the secure
 * settings. isDeviceSecure2 delegates to the nested DeviceCheck_v23. LegacyKeyguardCheck offers
 * separate checks based on isKeyguardSecure and the lock-pattern setting.
 */
package io.codevo.isbank.sealmfa;

import android.app.KeyguardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import androidx.annotation.RequiresApi;

public final class DeviceCheck {

    public static boolean isDeviceSecure2(Context context) {
        return DeviceCheck_v23.isDeviceSecure(context);
    }

    @RequiresApi
    public static final class DeviceCheck_v23 {

        private DeviceCheck_v23() {
        }

        static boolean isDeviceSecure(Context context) {
            // KeyguardManager.isDeviceSecure needs API level 23 or later.
            final KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return km.isDeviceSecure();
        }
    }

    public static final class LegacyKeyguardCheck {

        public static boolean isKeyguardSecure2(Context context) {
            KeyguardManager mKeyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
            return mKeyguardManager.isKeyguardSecure();
        }

        public static boolean hasAnyLock(Context context) {
            // True if the lock-pattern setting is on or the keyguard is secure. The setting is
            // checked first.
            return isLockPatternEnabled(context) || ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardSecure();
        }

        public static boolean isLockPatternEnabled(Context context) {

            ContentResolver cr = context.getContentResolver();
            try {
                // The setting counts as enabled only when it equals 1. A missing setting falls
                // through to false below.
                return Settings.Secure.getInt(cr, Settings.Secure.LOCK_PATTERN_ENABLED) == 1;
            } catch (Settings.SettingNotFoundException e) {
                //ignore
            }
            return false;
        }
    }

}

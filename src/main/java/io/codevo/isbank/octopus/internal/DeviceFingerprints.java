/*
 * Builds a fixed table of device property rows. Each row pairs a label, a live android.os.Build
 * value, an alternate string and an expected string. The label, alternate and expected strings
 * come from PermissionStrings accessors. The Build value is read during class initialisation, so
 * the table reflects the running device. Several properties appear in more than one row with
 * different alternates, giving one row for each alternate. The class only supplies data; code that
 * reads the arrays decides how the four fields are used.
 */
package io.codevo.isbank.octopus.internal;

import android.os.Build;

public class DeviceFingerprints {
    /**
     * Zero-length table that can be handed out wherever an empty result is needed without
     * allocating. Having no slots, its contents cannot be changed.
     */
    public static final FingerprintEntry[] emptyFingerprints = new FingerprintEntry[0];

    /**
     * Nineteen rows, built in static initialisation. Each PermissionStrings value is fetched and
     * cast to String as its row is created, so an exception from any accessor surfaces as a
     * failure to initialise the class. Labels repeat: modelKey has four rows with different
     * alternates. The three productKey rows reuse the model and fingerprint alternates. The last
     * two rows share cpuAbiKey but read CPU_ABI and CPU_ABI2.
     */
    public static final FingerprintEntry[] fingerprints = {
            new FingerprintEntry((String) PermissionStrings.brandKey.get(), Build.BRAND, (String) PermissionStrings.brandAlternate.get(), (String) PermissionStrings.brandExpected.get()),
            new FingerprintEntry((String) PermissionStrings.deviceKey.get(),Build.DEVICE, (String) PermissionStrings.brandAlternate.get(),(String)PermissionStrings.deviceExpected.get()),
            new FingerprintEntry((String)PermissionStrings.fingerprintKey.get(),Build.FINGERPRINT, (String) PermissionStrings.brandAlternate.get(),(String) PermissionStrings.fingerprintExpected.get()),
            new FingerprintEntry((String)PermissionStrings.fingerprintKey.get(),Build.FINGERPRINT, (String) PermissionStrings.fingerprintAlternate.get(), (String)PermissionStrings.fingerprintExpected.get()),
            new FingerprintEntry((String)PermissionStrings.hardwareKey.get(),Build.HARDWARE, (String) PermissionStrings.hardwareAlternate.get(), (String)PermissionStrings.hardwareExpected.get()),
            new FingerprintEntry((String)PermissionStrings.hardwareKey.get(),Build.HARDWARE, (String) PermissionStrings.hardwareSecondAlternate.get(), (String)PermissionStrings.hardwareExpected.get()),
            new FingerprintEntry((String)PermissionStrings.idKey.get(),Build.ID, (String) PermissionStrings.idAlternate.get(), (String)PermissionStrings.idExpected.get()),
            new FingerprintEntry((String)PermissionStrings.manufacturerKey.get(),Build.MANUFACTURER,(String) PermissionStrings.manufacturerAlternate.get(),(String)PermissionStrings.manufacturerExpected.get()),
            new FingerprintEntry((String)PermissionStrings.modelKey.get(),Build.MODEL, (String) PermissionStrings.modelAlternate.get(), (String)PermissionStrings.modelExpected.get()),
            new FingerprintEntry((String)PermissionStrings.modelKey.get(),Build.MODEL, (String) PermissionStrings.modelSecondAlternate.get(), (String)PermissionStrings.modelExpected.get()),
            new FingerprintEntry((String)PermissionStrings.modelKey.get(),Build.MODEL, (String) PermissionStrings.modelThirdAlternate.get(), (String)PermissionStrings.modelExpected.get()),
            new FingerprintEntry((String)PermissionStrings.modelKey.get(),Build.MODEL, (String) PermissionStrings.modelFourthAlternate.get(), (String)PermissionStrings.modelExpected.get()),
            new FingerprintEntry((String)PermissionStrings.productKey.get(),Build.PRODUCT, (String) PermissionStrings.modelAlternate.get(),(String)PermissionStrings.productExpected.get()),
            new FingerprintEntry((String)PermissionStrings.productKey.get(),Build.PRODUCT, (String) PermissionStrings.modelSecondAlternate.get(),(String)PermissionStrings.productExpected.get()),
            new FingerprintEntry((String)PermissionStrings.productKey.get(),Build.PRODUCT, (String) PermissionStrings.fingerprintAlternate.get(),(String)PermissionStrings.productExpected.get()),
            new FingerprintEntry((String)PermissionStrings.tagsKey.get(),Build.TAGS, (String) PermissionStrings.tagsAlternate.get(), (String)PermissionStrings.tagsExpected.get()),
            new FingerprintEntry((String)PermissionStrings.typeKey.get(),Build.TYPE, (String) PermissionStrings.typeAlternate.get(), (String)PermissionStrings.typeExpected.get()),
            new FingerprintEntry((String)PermissionStrings.cpuAbiKey.get(),Build.CPU_ABI, (String) PermissionStrings.fingerprintAlternate.get(),(String) PermissionStrings.cpuAbiExpected.get()),
            new FingerprintEntry((String)PermissionStrings.cpuAbiKey.get(),Build.CPU_ABI2, (String) PermissionStrings.fingerprintAlternate.get(),(String) PermissionStrings.cpuAbiExpected.get())
    };

    /**
     * One table row whose four final fields are set once in the constructor. The constructor is
     * package-private, so rows can only be created inside this package.
     */
    public static class FingerprintEntry {
        public final String key;
        /**
         * The device's own Build value captured at class load; the other three fields come from
         * decoded constants.
         */
        public final String value;
        public final String alternate;
        public final String expected;

        FingerprintEntry(final String key, final String value, final String alternate, final String expected) {
            this.key = key;
            this.value = value;
            this.alternate = alternate;
            this.expected = expected;
        }
    }
}

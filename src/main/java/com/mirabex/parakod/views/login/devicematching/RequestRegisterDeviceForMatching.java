package com.mirabex.parakod.views.login.devicematching;

import android.util.Base64;

import com.mirabex.parakod.maximum_wallet.WalletApplication;

import java.io.Serializable;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

/**
 * The device part of a device-matching registration: the installation's serial number
 * ({@link DeviceMatchingUtil}) and, when asked for, a new public key of the device.
 */
public class RequestRegisterDeviceForMatching implements Serializable {

    public final DeviceInfo deviceInfo = new DeviceInfo();

    public RequestRegisterDeviceForMatching(boolean withNewKey) {
        deviceInfo.serialNumber = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getInstance());
        if (withNewKey) {
            deviceInfo.publicKey = newPublicKey();
        }
    }

    private static String newPublicKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(256);
            KeyPair pair = generator.generateKeyPair();
            return Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    public static class DeviceInfo implements Serializable {
        public String serialNumber;
        public String publicKey;
        /** What the backend is told to check the device with; nothing is sent by this app. */
        public String deviceValidationInfo;
    }
}

package com.sylatix.mcbp.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

/**
 * The device data sent to the CMS at registration and in mobile checks, and the device
 * fingerprint derived from it.
 */
public class MobileDeviceInfo {

	private final String osName;
	private final String osVersion;
	private final String osFirmwarebuild;
	private final String manufacturer;
	private final String model;
	private final String product;
	private final String osUniqueIdentifier;
	private final String imei;
	private final String macAddress;
	private final String nfcSupport;

	public MobileDeviceInfo(Context context) {
		this.osName = "Android";
		this.osVersion = Build.VERSION.RELEASE;
		this.osFirmwarebuild = Build.DISPLAY;
		this.manufacturer = Build.MANUFACTURER;
		this.model = Build.MODEL;
		this.product = Build.PRODUCT;
		this.osUniqueIdentifier = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Apps cannot read the IMEI or the hardware MAC address on current Android versions.
		this.imei = "";
		this.macAddress = "02:00:00:00:00:00";
		this.nfcSupport = String.valueOf(context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION));
	}

	public String getOsName() {
		return osName;
	}

	public String getOsVersion() {
		return osVersion;
	}

	public String getOsFirmwarebuild() {
		return osFirmwarebuild;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getModel() {
		return model;
	}

	public String getProduct() {
		return product;
	}

	public String getOsUniqueIdentifier() {
		return osUniqueIdentifier;
	}

	public String getImei() {
		return imei;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public String getNfcSupport() {
		return nfcSupport;
	}

	/**
	 * SHA-256 over the device identifiers and the wallet id.
	 */
	public ByteArray calculateDeviceFingerPrint(String walletId) throws MMPPCryptoException {
		String source = osName + osVersion + manufacturer + model + product + osUniqueIdentifier + walletId;
		return MCBPCryptoService.getInstance().SHA256(ByteArrayFactory.getInstance().convertString(source));
	}
}

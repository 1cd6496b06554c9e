package com.sylatix.mobile_api.utils;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * Byte helpers of the payment library.
 */
public class Utils {

	/** The bytes written in the hexadecimal text. */
	public static byte[] readHexString(String hex) {
		String s = hex.length() % 2 == 0 ? hex : "0" + hex;
		byte[] out = new byte[s.length() / 2];
		for (int i = 0; i < out.length; i++) {
			out[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return out;
	}

	/** Wipes the array's content, when there is one. */
	public static void clearByteArray(ByteArray array) {
		if (array != null) {
			array.clear();
		}
	}
}

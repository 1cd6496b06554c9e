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

	/** True when every byte is zero (an empty array too). */
	public static boolean isZero(ByteArray array) {
		for (int i = 0; i < array.getLength(); i++) {
			if (array.getByte(i) != 0) {
				return false;
			}
		}
		return true;
	}

	/** The two bytes at the offset as a big-endian short. */
	public static short readShort(byte[] bytes, int offset) {
		return (short) (((bytes[offset] & 0xFF) << 8) | (bytes[offset + 1] & 0xFF));
	}

	/**
	 * True when a is greater than b, both read as unsigned big-endian numbers (amounts in BCD
	 * compare the same way).
	 */
	public static boolean superior(ByteArray a, ByteArray b) {
		return new java.math.BigInteger(1, a.getBytes()).compareTo(new java.math.BigInteger(1, b.getBytes())) > 0;
	}
}

package com.sylatix.mobile_api.bytes;

/**
 * The ByteArray built on Android: the default implementation over a Java byte array.
 */
public class AndroidByteArray extends DefaultByteArrayImpl {

	public AndroidByteArray(byte[] bytes) {
		super(bytes);
	}

	public AndroidByteArray(int length) {
		super(length);
	}
}

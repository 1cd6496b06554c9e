package com.sylatix.mobile_api.bytes;

import java.nio.charset.StandardCharsets;

/**
 * Creates ByteArray instances.
 */
public class ByteArrayFactory {

	private static ByteArrayFactory instance = new ByteArrayFactory();

	public static ByteArrayFactory getInstance() {
		return instance;
	}

	public static void setInstance(ByteArrayFactory factory) {
		instance = factory;
	}

	/** A zero-filled array of the given length. */
	public ByteArray getByteArray(int length) {
		return new DefaultByteArrayImpl(length);
	}

	/** An array holding the first length bytes of the given ones. */
	public ByteArray getByteArray(byte[] bytes, int length) {
		byte[] out = new byte[length];
		System.arraycopy(bytes, 0, out, 0, Math.min(length, bytes.length));
		return new DefaultByteArrayImpl(out);
	}

	public ByteArray getFromByteArray(ByteArray source) {
		return source.clone();
	}

	/** The two bytes of the given 16-bit word, high byte first. */
	public ByteArray getFromWord(int word) {
		return new DefaultByteArrayImpl(new byte[] { (byte) ((word >> 8) & 0xFF), (byte) (word & 0xFF) });
	}

	public ByteArray fromHexString(String hex) {
		return new DefaultByteArrayImpl(hex);
	}

	/** The UTF-8 bytes of the text. */
	public ByteArray convertString(String text) {
		return new DefaultByteArrayImpl(text.getBytes(StandardCharsets.UTF_8));
	}

	/** The value as upper-case hexadecimal text, without leading zeros. */
	public String integerToHex(int value) {
		return Integer.toHexString(value).toUpperCase();
	}
}

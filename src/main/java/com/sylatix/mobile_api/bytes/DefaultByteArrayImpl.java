package com.sylatix.mobile_api.bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * ByteArray kept in a Java byte array.
 */
public class DefaultByteArrayImpl implements ByteArray {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	protected byte[] data;

	public DefaultByteArrayImpl() {
		this.data = new byte[0];
	}

	public DefaultByteArrayImpl(int length) {
		this.data = new byte[length];
	}

	public DefaultByteArrayImpl(byte[] bytes) {
		this.data = bytes == null ? new byte[0] : bytes.clone();
	}

	/** The first length bytes of the given ones. */
	public DefaultByteArrayImpl(byte[] bytes, int length) {
		this.data = java.util.Arrays.copyOf(bytes, length);
	}

	/** Builds the array from hexadecimal text. */
	public DefaultByteArrayImpl(String hex) {
		this.data = fromHex(hex);
	}

	static byte[] fromHex(String hex) {
		String s = hex.trim();
		if (s.length() % 2 != 0) {
			s = "0" + s;
		}
		byte[] out = new byte[s.length() / 2];
		for (int i = 0; i < out.length; i++) {
			int hi = Character.digit(s.charAt(2 * i), 16);
			int lo = Character.digit(s.charAt(2 * i + 1), 16);
			if (hi < 0 || lo < 0) {
				throw new IllegalArgumentException("Not a hexadecimal string: " + hex);
			}
			out[i] = (byte) ((hi << 4) | lo);
		}
		return out;
	}

	static String toHex(byte[] bytes, int from, int to) {
		char[] out = new char[(to - from) * 2];
		for (int i = from; i < to; i++) {
			out[(i - from) * 2] = HEX[(bytes[i] >> 4) & 0x0F];
			out[(i - from) * 2 + 1] = HEX[bytes[i] & 0x0F];
		}
		return new String(out);
	}

	@Override
	public byte getByte(int index) {
		return data[index];
	}

	@Override
	public void setByte(int index, byte value) {
		data[index] = value;
	}

	@Override
	public int getLength() {
		return data.length;
	}

	@Override
	public byte[] getBytes() {
		return data.clone();
	}

	@Override
	public String getHexString() {
		return toHex(data, 0, data.length);
	}

	@Override
	public String getString() {
		return new String(data, StandardCharsets.UTF_8);
	}

	@Override
	public void append(ByteArray other) {
		byte[] add = other.getBytes();
		byte[] out = Arrays.copyOf(data, data.length + add.length);
		System.arraycopy(add, 0, out, data.length, add.length);
		data = out;
	}

	@Override
	public void appendByte(byte value) {
		data = Arrays.copyOf(data, data.length + 1);
		data[data.length - 1] = value;
	}

	@Override
	public ByteArray copyOfRange(int from, int to) {
		return new DefaultByteArrayImpl(Arrays.copyOfRange(data, from, to));
	}

	@Override
	public void clear() {
		Arrays.fill(data, (byte) 0);
	}

	@Override
	public ByteArray makeXor(ByteArray other) {
		int n = Math.min(data.length, other.getLength());
		byte[] out = new byte[n];
		for (int i = 0; i < n; i++) {
			out[i] = (byte) (data[i] ^ other.getByte(i));
		}
		return new DefaultByteArrayImpl(out);
	}

	@Override
	public ByteArray bitWiseAnd(ByteArray other) {
		int n = Math.min(data.length, other.getLength());
		byte[] out = new byte[n];
		for (int i = 0; i < n; i++) {
			out[i] = (byte) (data[i] & other.getByte(i));
		}
		return new DefaultByteArrayImpl(out);
	}

	@Override
	public void fill(byte value) {
		Arrays.fill(data, value);
	}

	@Override
	public boolean isEqual(ByteArray other) {
		return other != null && Arrays.equals(data, other.getBytes());
	}

	@Override
	public ByteArray clone() {
		return new DefaultByteArrayImpl(data);
	}

	@Override
	public String toString() {
		return getHexString();
	}
}

package com.sylatix.mobile_api.bytes;

/**
 * A resizable sequence of bytes used by the payment library for keys, APDUs and messages.
 */
public interface ByteArray {

	byte getByte(int index);

	void setByte(int index, byte value);

	int getLength();

	/** The content as a byte array (a copy). */
	byte[] getBytes();

	/** The content as upper-case hexadecimal text. */
	String getHexString();

	/** The content read as UTF-8 text. */
	String getString();

	void append(ByteArray other);

	void appendByte(byte value);

	ByteArray copyOfRange(int from, int to);

	/** Overwrites the content with zeros. */
	void clear();

	/** A new array: this content XOR the other's, over the shorter length. */
	ByteArray makeXor(ByteArray other);

	/** A new array: this content AND the other's, over the shorter length. */
	ByteArray bitWiseAnd(ByteArray other);

	/** Sets every byte to the value. */
	void fill(byte value);

	boolean isEqual(ByteArray other);

	ByteArray clone();
}

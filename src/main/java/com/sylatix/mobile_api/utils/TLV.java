package com.sylatix.mobile_api.utils;

import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

/**
 * BER-TLV building (EMV): tag, length, value.
 */
public class TLV {

	/** The tag, the value's length (one byte below 128, else 81 or 82 and the length), the value. */
	public static ByteArray create(ByteArray tag, ByteArray value) {
		ByteArrayFactory baf = ByteArrayFactory.getInstance();
		ByteArray out = baf.getFromByteArray(tag);
		int length = value.getLength();
		if (length > 0xFF) {
			out.appendByte((byte) 0x82);
			out.appendByte((byte) (length >> 8));
		} else if (length > 0x7F) {
			out.appendByte((byte) 0x81);
		}
		out.appendByte((byte) length);
		out.append(value);
		return out;
	}
}

package com.sylatix.mobile_api.utils.apdu;

import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

/**
 * A response APDU: the data, then the status word 9000.
 */
public class RespApdu {

	private final ByteArray value;

	protected RespApdu(ByteArray data) {
		value = ByteArrayFactory.getInstance().getFromByteArray(data);
		value.append(ByteArrayFactory.getInstance().getFromWord(0x9000));
	}

	public ByteArray getByteArray() {
		return value;
	}
}

package com.sylatix.mobile_api.utils.apdu.emv;

import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.utils.TLV;
import com.sylatix.mobile_api.utils.apdu.RespApdu;

/**
 * Answer to COMPUTE CRYPTOGRAPHIC CHECKSUM: the given data objects in a response template (tag 77).
 */
public class CCCRespApdu extends RespApdu {

	public CCCRespApdu(ByteArray dataObjects) {
		super(TLV.create(ByteArrayFactory.getInstance().getByteArray(new byte[] { 0x77 }, 1), dataObjects));
	}
}

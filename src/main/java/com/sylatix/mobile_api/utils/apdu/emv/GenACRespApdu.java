package com.sylatix.mobile_api.utils.apdu.emv;

import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;
import com.sylatix.mobile_api.utils.TLV;
import com.sylatix.mobile_api.utils.apdu.RespApdu;

/**
 * Answer to GENERATE AC in a response template (tag 77): cryptogram information data (9F27), ATC
 * (9F36), the cryptogram (9F26) or, with combined data authentication, the signed dynamic data
 * (9F4B), the issuer application data (9F10) and the POSCII (DF4B) when there is one.
 */
public class GenACRespApdu extends RespApdu {

	public GenACRespApdu(boolean cda, ByteArray cryptogram, ByteArray atc, byte cid, ByteArray issuerApplicationData,
			ByteArray poscii) {
		super(template(cda, cryptogram, atc, cid, issuerApplicationData, poscii));
	}

	private static ByteArray template(boolean cda, ByteArray cryptogram, ByteArray atc, byte cid,
			ByteArray issuerApplicationData, ByteArray poscii) {
		ByteArrayFactory baf = ByteArrayFactory.getInstance();
		ByteArray data = TLV.create(baf.getFromWord(0x9F27), baf.getByteArray(new byte[] { cid }, 1));
		data.append(TLV.create(baf.getFromWord(0x9F36), atc));
		data.append(TLV.create(baf.getFromWord(cda ? 0x9F4B : 0x9F26), cryptogram));
		data.append(TLV.create(baf.getFromWord(0x9F10), issuerApplicationData));
		if (poscii != null) {
			data.append(TLV.create(baf.getFromWord(0xDF4B), poscii));
		}
		return TLV.create(baf.getByteArray(new byte[] { 0x77 }, 1), data);
	}
}

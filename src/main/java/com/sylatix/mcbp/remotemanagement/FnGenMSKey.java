package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * Derives a mobile session key: the first 16 bytes of the session id encrypted with AES under
 * the given mobile key.
 */
public class FnGenMSKey {

	private MCBPCryptoService service;
	private ByteArray sessionId;
	private ByteArray key;

	public FnGenMSKey withService(MCBPCryptoService service) {
		this.service = service;
		return this;
	}

	public FnGenMSKey withSessionID(ByteArray sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public FnGenMSKey withKey(ByteArray key) {
		this.key = key;
		return this;
	}

	public ByteArray generateMSKey() throws MMPPCryptoException {
		return service.AES(sessionId.copyOfRange(0, 16), key, true);
	}
}

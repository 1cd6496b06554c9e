package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.crypto.MCBPCryptoService;
import com.sylatix.mcbp.crypto.MMPPCryptoException;
import com.sylatix.mobile_api.bytes.ByteArray;
import com.sylatix.mobile_api.bytes.ByteArrayFactory;

/**
 * Computes the authentication code of a remote management session:
 * SHA-256(CMS MPA id || session id || device fingerprint).
 */
public class FnGenAuthCode {

	private MCBPCryptoService service;
	private ByteArray cmsMpaId;
	private ByteArray sessionId;
	private ByteArray deviceFingerPrint;

	public FnGenAuthCode withMCBPCryptoService(MCBPCryptoService service) {
		this.service = service;
		return this;
	}

	public FnGenAuthCode withCMSMPA_ID(ByteArray cmsMpaId) {
		this.cmsMpaId = cmsMpaId;
		return this;
	}

	public FnGenAuthCode withSessionID(ByteArray sessionId) {
		this.sessionId = sessionId;
		return this;
	}

	public FnGenAuthCode withDeviceFingerPrint(ByteArray deviceFingerPrint) {
		this.deviceFingerPrint = deviceFingerPrint;
		return this;
	}

	public ByteArray generateCode() throws MMPPCryptoException {
		ByteArray input = ByteArrayFactory.getInstance().getByteArray(0);
		input.append(cmsMpaId);
		input.append(sessionId);
		input.append(deviceFingerPrint);
		ByteArray code = service.SHA256(input);
		input.clear();
		return code;
	}
}

package com.sylatix.mcbp.core.mpplite;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The single-use credentials of one payment: the ATC, the ICC dynamic number and the two session
 * keys (the one bound to the user's verification, UMD, and the card's own, MD).
 */
public class TransactionCredentials {

	private final ByteArray ATC;
	private final ByteArray IDN;
	private final ByteArray UMDSessionKey;
	private final ByteArray MDSessionKey;

	public TransactionCredentials(ByteArray ATC, ByteArray IDN, ByteArray UMDSessionKey, ByteArray MDSessionKey) {
		this.ATC = ATC;
		this.IDN = IDN;
		this.UMDSessionKey = UMDSessionKey;
		this.MDSessionKey = MDSessionKey;
	}

	public ByteArray getATC() {
		return ATC;
	}

	public ByteArray getIDN() {
		return IDN;
	}

	public ByteArray getUMDSessionKey() {
		return UMDSessionKey;
	}

	public ByteArray getMDSessionKey() {
		return MDSessionKey;
	}
}

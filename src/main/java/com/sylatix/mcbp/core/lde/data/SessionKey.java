package com.sylatix.mcbp.core.lde.data;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The keys of one payment session, taken from a single-use key: the session key for magnetic
 * stripe data (SK_MD), the issuer dynamic number and the counter.
 */
public class SessionKey {

	private final ByteArray SK_MD;
	private final ByteArray IDN;
	private final ByteArray ATC;

	public SessionKey(ByteArray SK_MD, ByteArray IDN, ByteArray ATC) {
		this.SK_MD = SK_MD;
		this.IDN = IDN;
		this.ATC = ATC;
	}

	public ByteArray getSK_MD() {
		return SK_MD;
	}

	public ByteArray getIDN() {
		return IDN;
	}

	public ByteArray getATC() {
		return ATC;
	}
}

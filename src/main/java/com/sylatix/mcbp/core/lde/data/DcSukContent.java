package com.sylatix.mcbp.core.lde.data;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The content of a single-use key: its application transaction counter, the issuer dynamic
 * number, and the session keys for contactless and remote payments.
 */
public class DcSukContent {

	private ByteArray ATC;
	private ByteArray IDN;
	private ByteArray SK_CL;
	private ByteArray SK_RP;

	public ByteArray getATC() {
		return ATC;
	}

	public ByteArray getIDN() {
		return IDN;
	}

	public ByteArray getSK_CL() {
		return SK_CL;
	}

	public ByteArray getSK_RP() {
		return SK_RP;
	}
}

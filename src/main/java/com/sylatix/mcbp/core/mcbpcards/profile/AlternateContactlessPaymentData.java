package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The profile's second (alternate) payment application: its AID, FCI and GPO answer, and the two
 * M/Chip masks it overrides.
 */
public class AlternateContactlessPaymentData {

	private ByteArray AID;
	private ByteArray PaymentFCI;
	private ByteArray GPO_Response;
	private ByteArray CVR_MaskAnd;
	private ByteArray CIAC_Decline;

	public ByteArray getAID() {
		return AID;
	}

	public ByteArray getPaymentFCI() {
		return PaymentFCI;
	}

	public ByteArray getGPO_Response() {
		return GPO_Response;
	}

	public ByteArray getCVR_MaskAnd() {
		return CVR_MaskAnd;
	}

	public ByteArray getCIAC_Decline() {
		return CIAC_Decline;
	}
}

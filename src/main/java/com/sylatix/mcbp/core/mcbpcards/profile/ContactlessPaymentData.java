package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The contactless part of a card profile: the file control information that the card answers to
 * SELECT PPSE and to SELECT of the payment application, and the M/Chip and mag-stripe data that
 * the contactless payment (MPP Lite) reads.
 */
public class ContactlessPaymentData {

	private ByteArray PPSE_FCI;
	private ByteArray PaymentFCI;
	private ByteArray AID;
	private ByteArray GPO_Response;
	/** ANDed into the card verification results before the cryptogram. */
	private ByteArray CVR_MaskAnd;
	/** Card issuer action codes: CVR bits that decline (M/Chip), mag-stripe bits that decline. */
	private ByteArray CIAC_Decline;
	private ByteArray CIAC_DeclineOnPPMS;
	private ByteArray IssuerApplicationData;
	/** The mag-stripe CVC3 input (track 2 IV) that starts the checksum data. */
	private ByteArray PIN_IV_CVC3_Track2;
	/** The ICC private key's CRT parts: primes p and q, their exponents dp and dq, and a. */
	private ByteArray ICC_privateKey_p;
	private ByteArray ICC_privateKey_q;
	private ByteArray ICC_privateKey_dp;
	private ByteArray ICC_privateKey_dq;
	private ByteArray ICC_privateKey_a;
	private AlternateContactlessPaymentData AlternateContactlessPaymentData;

	public ByteArray getPPSE_FCI() {
		return PPSE_FCI;
	}

	public ByteArray getPaymentFCI() {
		return PaymentFCI;
	}

	public void setPaymentFCI(ByteArray paymentFCI) {
		PaymentFCI = paymentFCI;
	}

	public ByteArray getAID() {
		return AID;
	}

	public void setAID(ByteArray AID) {
		this.AID = AID;
	}

	public ByteArray getGPO_Response() {
		return GPO_Response;
	}

	public void setGPO_Response(ByteArray GPO_Response) {
		this.GPO_Response = GPO_Response;
	}

	public ByteArray getCVR_MaskAnd() {
		return CVR_MaskAnd;
	}

	public void setCVR_MaskAnd(ByteArray CVR_MaskAnd) {
		this.CVR_MaskAnd = CVR_MaskAnd;
	}

	public ByteArray getCIAC_Decline() {
		return CIAC_Decline;
	}

	public void setCIAC_Decline(ByteArray CIAC_Decline) {
		this.CIAC_Decline = CIAC_Decline;
	}

	public ByteArray getCIAC_DeclineOnPPMS() {
		return CIAC_DeclineOnPPMS;
	}

	public ByteArray getIssuerApplicationData() {
		return IssuerApplicationData;
	}

	public ByteArray getPIN_IV_CVC3_Track2() {
		return PIN_IV_CVC3_Track2;
	}

	public ByteArray getICC_privateKey_p() {
		return ICC_privateKey_p;
	}

	public ByteArray getICC_privateKey_q() {
		return ICC_privateKey_q;
	}

	public ByteArray getICC_privateKey_dp() {
		return ICC_privateKey_dp;
	}

	public ByteArray getICC_privateKey_dq() {
		return ICC_privateKey_dq;
	}

	public ByteArray getICC_privateKey_a() {
		return ICC_privateKey_a;
	}

	public AlternateContactlessPaymentData getAlternateContactlessPaymentData() {
		return AlternateContactlessPaymentData;
	}
}

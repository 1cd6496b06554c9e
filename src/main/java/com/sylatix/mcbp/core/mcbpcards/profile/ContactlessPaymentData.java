package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The contactless part of a card profile: the file control information that the card answers to
 * SELECT PPSE and to SELECT of the payment application.
 */
public class ContactlessPaymentData {

	private ByteArray PPSE_FCI;
	private ByteArray PaymentFCI;

	public ByteArray getPPSE_FCI() {
		return PPSE_FCI;
	}

	public ByteArray getPaymentFCI() {
		return PaymentFCI;
	}
}

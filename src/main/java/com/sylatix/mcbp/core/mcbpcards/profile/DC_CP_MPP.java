package com.sylatix.mcbp.core.mcbpcards.profile;

/**
 * The MPP Lite (or Visa Lite) part of a card profile.
 */
public class DC_CP_MPP {

	private ContactlessPaymentData contactlessPaymentData;

	public ContactlessPaymentData getContactlessPaymentData() {
		return contactlessPaymentData;
	}
}

package com.sylatix.mcbp.core.mcbpcards.profile;

/**
 * The MPP Lite (or Visa Lite) part of a card profile.
 */
public class DC_CP_MPP {

	private ContactlessPaymentData contactlessPaymentData;
	private CardRiskManagementData cardRiskManagementData;
	private Records[] records;

	public ContactlessPaymentData getContactlessPaymentData() {
		return contactlessPaymentData;
	}

	public CardRiskManagementData getCardRiskManagementData() {
		return cardRiskManagementData;
	}

	public Records[] getRecords() {
		return records;
	}
}

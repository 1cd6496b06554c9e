package com.sylatix.mcbp.core.mcbpcards.profile;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The card risk management part of a card profile: the card's country (a terminal of the same
 * country is domestic) and the additional check table.
 */
public class CardRiskManagementData {

	private ByteArray CRM_CountryCode;
	private ByteArray AdditionalCheckTable;

	public ByteArray getCRM_CountryCode() {
		return CRM_CountryCode;
	}

	public ByteArray getAdditionalCheckTable() {
		return AdditionalCheckTable;
	}
}

package com.sylatix.mcbp.mirabex.wspresponse;

/**
 * One card of the customer as the wallet service provider lists it.
 */
public class HCECardObject {

	private String digitalCardId;
	private String isHceCard;

	public String getDigitalCardId() {
		return digitalCardId;
	}

	public String getIsHceCard() {
		return isHceCard;
	}
}

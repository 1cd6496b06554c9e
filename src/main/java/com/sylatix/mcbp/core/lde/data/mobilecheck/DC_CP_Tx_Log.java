package com.sylatix.mcbp.core.lde.data.mobilecheck;

/**
 * One transaction of a card as reported in a mobile check.
 */
public class DC_CP_Tx_Log {

	private String amount;
	private String applicationCryptogram;
	private String atc;
	private byte cryptogramFormat;
	private String currencyCode;
	private String date;
	private String dcID;
	private boolean hostingMEJailbroken;
	private boolean recentAttack;
	private String unpredictableNumber;

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setApplicationCryptogram(String applicationCryptogram) {
		this.applicationCryptogram = applicationCryptogram;
	}

	public void setAtc(String atc) {
		this.atc = atc;
	}

	public void setCryptogramFormat(byte cryptogramFormat) {
		this.cryptogramFormat = cryptogramFormat;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setDcID(String dcID) {
		this.dcID = dcID;
	}

	public void setHostingMEJailbroken(boolean hostingMEJailbroken) {
		this.hostingMEJailbroken = hostingMEJailbroken;
	}

	public void setRecentAttack(boolean recentAttack) {
		this.recentAttack = recentAttack;
	}

	public void setUnpredictableNumber(String unpredictableNumber) {
		this.unpredictableNumber = unpredictableNumber;
	}
}

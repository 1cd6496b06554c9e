package com.sylatix.mcbp.core.lde.data.mobilecheck;

/**
 * The key count and transactions of one card as reported in a mobile check.
 */
public class DC_CP_Logs {

	private String DC_ID;
	private int numberOfKeysLoaded;
	private DC_CP_Tx_Log[] transactionData;

	public void setDC_ID(String DC_ID) {
		this.DC_ID = DC_ID;
	}

	public void setNumberOfKeysLoaded(int numberOfKeysLoaded) {
		this.numberOfKeysLoaded = numberOfKeysLoaded;
	}

	public void setTransactionData(DC_CP_Tx_Log[] transactionData) {
		this.transactionData = transactionData;
	}
}

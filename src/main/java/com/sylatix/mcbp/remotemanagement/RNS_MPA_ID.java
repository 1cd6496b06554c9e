package com.sylatix.mcbp.remotemanagement;

/**
 * The pair of ids under which the notification service reaches this mobile payment application.
 */
public class RNS_MPA_ID {

	private final String rnsId;
	private final String mpaId;

	public RNS_MPA_ID(String rnsId, String mpaId) {
		this.rnsId = rnsId;
		this.mpaId = mpaId;
	}

	public String getRnsId() {
		return rnsId;
	}

	public String getMpaId() {
		return mpaId;
	}
}

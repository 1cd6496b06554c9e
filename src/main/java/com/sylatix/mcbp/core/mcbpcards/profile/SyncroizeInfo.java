package com.sylatix.mcbp.core.mcbpcards.profile;

/**
 * A card recorded as synchronised with the wallet service provider.
 */
public class SyncroizeInfo {

	private final String walletId;
	private final String mcbpCardId;

	public SyncroizeInfo(String walletId, String mcbpCardId) {
		this.walletId = walletId;
		this.mcbpCardId = mcbpCardId;
	}

	public String getWalletId() {
		return walletId;
	}

	public String getMcbpCardId() {
		return mcbpCardId;
	}
}

package com.sylatix.mcbp.core.mcbpcards;

import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP;

/**
 * A digitized card held by the wallet, built from its stored card profile.
 */
public class MCBPCard {

	private final DC_CP profile;

	public MCBPCard(DC_CP profile) {
		this.profile = profile;
	}

	/** The digitized card id: the profile id in hex. */
	public String getDcId() {
		return profile.getMobileCardProfileId() == null ? null : profile.getMobileCardProfileId().getHexString();
	}

	public String getPaymentNetwork() {
		return profile.getPaymentNetwork();
	}

	public DC_CP getProfile() {
		return profile;
	}
}

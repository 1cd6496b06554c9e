package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.mcbp.core.mcbpcards.profile.DC_CP_MPP;
import com.sylatix.mcbp.core.mpplite.TransactionCredentials;

/**
 * What the payment application's states share: the card profile, the single-use credentials of
 * the payment (none once it ended) and the contactless session.
 */
public class MPPLiteStateContext {

	private final DC_CP_MPP profile;
	private final CLContext clContext;
	private TransactionCredentials credentials;

	public MPPLiteStateContext(DC_CP_MPP profile, TransactionCredentials credentials, CLContext clContext) {
		this.profile = profile;
		this.credentials = credentials;
		this.clContext = clContext;
	}

	public DC_CP_MPP getProfile() {
		return profile;
	}

	public CLContext getClContext() {
		return clContext;
	}

	public TransactionCredentials getCredentials() {
		return credentials;
	}

	public void setCredentials(TransactionCredentials credentials) {
		this.credentials = credentials;
	}
}

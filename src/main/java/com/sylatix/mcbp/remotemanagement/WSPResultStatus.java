package com.sylatix.mcbp.remotemanagement;

/** Outcome class of a call to the wallet service provider. */
public enum WSPResultStatus {
	SUCCESS,
	ERROR_NETWORK,
	ERROR_MCBP,
	ERROR_URL
}

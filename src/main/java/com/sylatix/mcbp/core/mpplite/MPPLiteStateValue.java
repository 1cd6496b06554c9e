package com.sylatix.mcbp.core.mpplite;

/**
 * The state of the MPP Lite payment application.
 */
public enum MPPLiteStateValue {
	/** Selected, waiting for GET PROCESSING OPTIONS. */
	CLReady,
	/** Processing options given: the terminal may read records and ask for the cryptogram. */
	CLInitiated
}

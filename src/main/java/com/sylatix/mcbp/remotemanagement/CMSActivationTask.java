package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.crypto.MMPPCryptoException;

/**
 * One remote management job: it runs, then reports its job id and result.
 */
public interface CMSActivationTask {

	void execute() throws MMPPCryptoException;

	String getJobId();

	Object getResult();
}

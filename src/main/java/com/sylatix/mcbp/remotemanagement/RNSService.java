package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.userinterface.WSPRegisterListener;

/**
 * The remote notification service through which the CMS pushes remote management messages.
 */
public interface RNSService {

	/** The id under which this application receives pushes; null or empty when unregistered. */
	String getRegistrationId();

	void registerApplication(WSPRegisterListener listener, String activationCode);
}

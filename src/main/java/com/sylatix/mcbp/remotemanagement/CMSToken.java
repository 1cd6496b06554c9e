package com.sylatix.mcbp.remotemanagement;

/**
 * A remote management token from the CMS: the requested service and the mobile-to-CMS message
 * counter used for the answer.
 */
public class CMSToken {

	private ServiceRequest serviceRequest;
	private int m2cCounter;

	public ServiceRequest getServiceRequest() {
		return serviceRequest;
	}

	public int getM2C_Counter() {
		return m2cCounter;
	}

	public void increment_M2C() {
		m2cCounter++;
	}
}

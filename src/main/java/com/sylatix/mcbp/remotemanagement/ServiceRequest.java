package com.sylatix.mcbp.remotemanagement;

/**
 * The service request carried by a CMS token.
 */
public class ServiceRequest {

	private String serviceID;
	private String serviceRequestID;
	private String serviceData;

	public String getServiceID() {
		return serviceID;
	}

	public String getServiceRequestID() {
		return serviceRequestID;
	}

	public String getServiceData() {
		return serviceData;
	}
}

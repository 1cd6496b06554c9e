package com.sylatix.mcbp.remotemanagement;

/**
 * The answer to a CMS service request.
 */
public class ServiceResponse {

	private String serviceRequestID;
	private String serviceResponseCode;
	private String serviceData;

	public void setServiceRequestID(String serviceRequestID) {
		this.serviceRequestID = serviceRequestID;
	}

	public void setServiceResponseCode(String serviceResponseCode) {
		this.serviceResponseCode = serviceResponseCode;
	}

	public void setServiceData(String serviceData) {
		this.serviceData = serviceData;
	}
}

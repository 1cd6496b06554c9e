package com.sylatix.mcbp.core.lde.data.mobilecheck;

/**
 * The application part of a mobile check.
 */
public class MPA_SpecificData {

	private String RFU;
	private String status;
	private String version;

	public void setRFU(String RFU) {
		this.RFU = RFU;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setVersion(String version) {
		this.version = version;
	}
}

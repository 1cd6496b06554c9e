package com.sylatix.mcbp.core;

/**
 * The payment application's own data reported in a mobile check.
 */
public class ApplicationInfo {

	private final String version;
	private final String status;
	private final String RFU;

	public ApplicationInfo(String version, String status, String RFU) {
		this.version = version;
		this.status = status;
		this.RFU = RFU;
	}

	public String getVersion() {
		return version;
	}

	public String getStatus() {
		return status;
	}

	public String getRFU() {
		return RFU;
	}
}

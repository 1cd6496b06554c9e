package com.sylatix.mcbp.remotemanagement;

/**
 * Where the card management system is reached, and the issuer it serves.
 */
public class CMSConfiguration {

	private final String url;
	private final String issuerIdentifier;

	public CMSConfiguration(String url, String issuerIdentifier) {
		this.url = url;
		this.issuerIdentifier = issuerIdentifier;
	}

	/** The base URL of the CMS web services, without a trailing slash. */
	public String urlInit() {
		return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
	}

	public String issuerIdentifier() {
		return issuerIdentifier;
	}
}

package com.sylatix.mcbp.core.mcbpcards.profile;

/**
 * The key-use record of a Visa card: when its keys were stored and how often they were used.
 */
public class VisaKey {

	private final String dcId;
	private final String createdDate;
	private final String useCount;

	public VisaKey(String dcId, String createdDate, String useCount) {
		this.dcId = dcId;
		this.createdDate = createdDate;
		this.useCount = useCount;
	}

	public String getDcId() {
		return dcId;
	}

	public String getCreatedDate() {
		return createdDate;
	}

	public String getUseCount() {
		return useCount;
	}
}

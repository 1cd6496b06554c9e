package com.sylatix.mcbp.core.lde.data.mobilecheck;

/**
 * The answer to the CMS mobile check (get device information) request.
 */
public class MobileCheckResponse {

	private String CMSMPA_ID;
	private MPA_Data MPA_Data;

	public void setCMSMPA_ID(String CMSMPA_ID) {
		this.CMSMPA_ID = CMSMPA_ID;
	}

	public void setMPA_Data(MPA_Data MPA_Data) {
		this.MPA_Data = MPA_Data;
	}
}

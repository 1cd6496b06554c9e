package com.sylatix.mcbp.core.lde.data;

/**
 * A single-use key (SUK) of a digitized card, as the CMS provisions it.
 */
public class DcSuk {

	private String DC_ID;
	private String SUK_ID;
	private DcSukContent TEMP_KEY_CONTENT;

	public String getDC_ID() {
		return DC_ID;
	}

	public String getSUK_ID() {
		return SUK_ID;
	}

	public DcSukContent getTEMP_KEY_CONTENT() {
		return TEMP_KEY_CONTENT;
	}
}

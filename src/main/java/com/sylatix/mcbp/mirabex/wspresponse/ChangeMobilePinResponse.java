package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * Answer to setting, changing or resetting the mobile PIN; data holds the manage message.
 */
public class ChangeMobilePinResponse extends WSPResponse {

	private String data;

	public String getData() {
		return data;
	}

	public ChangeMobilePinResponse() {
	}

	public ChangeMobilePinResponse(WSPResultStatus status) {
		super(status);
	}
}

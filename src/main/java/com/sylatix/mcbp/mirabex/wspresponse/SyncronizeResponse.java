package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * Answer to the card synchronisation check.
 */
public class SyncronizeResponse extends WSPResponse {

	private String isCardAvail;

	public String getIsCardAvail() {
		return isCardAvail;
	}

	public SyncronizeResponse() {
	}

	public SyncronizeResponse(WSPResultStatus status) {
		super(status);
	}
}

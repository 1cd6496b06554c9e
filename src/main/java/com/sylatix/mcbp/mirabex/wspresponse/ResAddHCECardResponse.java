package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * Answer to adding, deleting or updating an HCE card.
 */
public class ResAddHCECardResponse extends WSPResponse {

	public ResAddHCECardResponse() {
	}

	public ResAddHCECardResponse(WSPResultStatus status) {
		super(status);
	}
}

package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The HCE cards of the customer.
 */
public class ResHCECardResponse extends WSPResponse {

	private List<HCECardObject> cList = new ArrayList<>();

	public List<HCECardObject> getcList() {
		return cList;
	}

	public ResHCECardResponse() {
	}

	public ResHCECardResponse(WSPResultStatus status) {
		super(status);
	}
}

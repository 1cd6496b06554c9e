package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The campaigns of the HCE cards.
 */
public class ResGetCampaignResponse extends WSPResponse {

	private List<Object> cList = new ArrayList<>();

	public List<Object> getcList() {
		return cList;
	}

	public ResGetCampaignResponse() {
	}

	public ResGetCampaignResponse(WSPResultStatus status) {
		super(status);
	}
}

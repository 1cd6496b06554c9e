package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The campaign list of the wallet.
 */
public class CampainResponse extends WSPResponse {

	private List<Object> cList = new ArrayList<>();

	public List<Object> getcList() {
		return cList;
	}

	public CampainResponse() {
	}

	public CampainResponse(WSPResultStatus status) {
		super(status);
	}
}

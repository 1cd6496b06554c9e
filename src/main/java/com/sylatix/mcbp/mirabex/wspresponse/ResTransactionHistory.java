package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;
import java.util.ArrayList;
import java.util.List;

/**
 * The transactions of one HCE card.
 */
public class ResTransactionHistory extends WSPResponse {

	private List<Object> tList = new ArrayList<>();

	public List<Object> gettList() {
		return tList;
	}

	public ResTransactionHistory() {
	}

	public ResTransactionHistory(WSPResultStatus status) {
		super(status);
	}
}

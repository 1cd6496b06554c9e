package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.mirabex.wspresponse.WSPResponse;

/**
 * One step's answer in a manage-wallet session: the function and step the server asks for next,
 * its data, and whether the web service must be called again.
 */
public class HCETokenResponse extends WSPResponse {

	private String data;
	private String functionType;
	private String currentStep;
	private String recallWebService;
	private String mobileCardId;

	public HCETokenResponse() {
	}

	public HCETokenResponse(WSPResultStatus status) {
		super(status);
	}

	public String getData() {
		return data;
	}

	public String getFunctionType() {
		return functionType;
	}

	public String getCurrentStep() {
		return currentStep;
	}

	public String getRecallWebService() {
		return recallWebService;
	}

	public String getMobileCardId() {
		return mobileCardId;
	}
}

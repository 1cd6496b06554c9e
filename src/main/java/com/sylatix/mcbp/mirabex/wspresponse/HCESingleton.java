package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.mirabex.HCEProcessType;
import com.sylatix.mcbp.mirabex.ManageWalletResult;
import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * The state of the manage session in progress, shared between the card management service and
 * the business services.
 */
public class HCESingleton extends WSPResponse {

	private static final HCESingleton INSTANCE = new HCESingleton();

	public boolean isProcessStarted;
	public boolean isAllOperationsSuccessfullyDone;
	public boolean hasValidationError;
	public String errorMessage;
	public WSPResultStatus status;
	public HCEProcessType processType;
	public String responseCode;
	public ManageWalletResult result;
	public String digitalCardID_Lastly_Provisioned_or_Deleted;

	public static HCESingleton getInstance() {
		return INSTANCE;
	}
}

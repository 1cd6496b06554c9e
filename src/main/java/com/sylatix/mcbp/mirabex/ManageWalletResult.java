package com.sylatix.mcbp.mirabex;

import com.sylatix.mcbp.mirabex.wspresponse.WSPResponse;
import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * Outcome of a remote management (manage wallet) session.
 */
public class ManageWalletResult extends WSPResponse {

	public boolean isAllOperationsSuccessfullyDone;
	public boolean hasValidationError;
	public String errorMessage;
	public WSPResultStatus status;
	public HCEProcessType processType;
	public String responseCode;
}

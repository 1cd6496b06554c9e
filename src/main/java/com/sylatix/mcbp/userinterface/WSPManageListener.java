package com.sylatix.mcbp.userinterface;

import com.sylatix.mcbp.mirabex.HCEProcessType;

/** Progress of a remote-management (manage wallet) session. */
public interface WSPManageListener {

	void onInitiateStartedForManage(HCEProcessType processType);

	void onInitiateManageSuccess(String cardId);

	void onInitiateError(String errorMsg, String errorCode);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

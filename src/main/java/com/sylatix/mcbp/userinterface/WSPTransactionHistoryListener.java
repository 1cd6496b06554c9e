package com.sylatix.mcbp.userinterface;

import java.util.List;

/** Result of fetching an HCE card's transaction history. */
public interface WSPTransactionHistoryListener {

	void onStarted();

	void onSuccess(List transactionHistoryResponses);

	void onError(String error);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

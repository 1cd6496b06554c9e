package com.sylatix.mcbp.userinterface;

/** Progress of a card-management request sent to the wallet service provider. */
public interface WSPInitiateListener {

	void onInitiateStarted();

	void onInitiateSuccess();

	void onInitiateError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

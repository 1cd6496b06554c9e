package com.sylatix.mcbp.userinterface;

/** Progress of a mobile PIN set, change or reset. */
public interface WSPChangeMobilePINListener {

	void onStarted();

	void onSuccess(String manageMessage, WSPChangeMobilePINListener wspChangeMobilePINListener);

	void onError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

package com.sylatix.mcbp.userinterface;

/** Progress of the wallet registration with the card management system. */
public interface WSPRegisterListener {

	void onActivationStarted();

	void onWalletActivated();

	void onActivationError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

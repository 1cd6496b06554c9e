package com.sylatix.mcbp.userinterface;

/** Outcome of initialising the mobile payment application. */
public interface InitializationListener {

	void onMPAReady();

	void onRegistrationNeeded();

	void onError(MCBPError error);
}

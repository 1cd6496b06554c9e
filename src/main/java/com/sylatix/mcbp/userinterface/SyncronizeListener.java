package com.sylatix.mcbp.userinterface;

/** Result of the card synchronisation check. */
public interface SyncronizeListener {

	void onStarted();

	void onSuccess(String isCardAvail);

	void onError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

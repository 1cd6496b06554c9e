package com.sylatix.mcbp.userinterface;

import java.util.List;

/** Result of fetching the HCE cards from the wallet service provider. */
public interface WSPGetCardsListener {

	void onStarted();

	void onSuccess(List cards);

	void onError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

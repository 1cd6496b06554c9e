package com.sylatix.mcbp.userinterface;

import java.util.List;

/** Result of fetching the HCE campaigns. */
public interface WSPGetCampaingsListener {

	void onStarted();

	void onSuccess(List campaigns);

	void onError(String message);

	void onNetWorkError();

	void onSessionError(String title, String msg);
}

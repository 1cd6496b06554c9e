package com.sylatix.mcbp.userinterface;

/** Outcome of choosing the default contactless card. */
public interface MakeDefaultListener {

	void onSuccess();

	void onAbort();
}

package com.sylatix.mcbp.core.lde;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * Told about changes of the local data store.
 */
public interface LDEEventListener {

	void onCardsUpdated();

	void onLDEReset();

	void userInformationDelivered(ByteArray userInformation);
}

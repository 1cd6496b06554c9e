package com.sylatix.mobile_api.provisioning;

/**
 * Told which row of another card's detail list was chosen.
 */
public interface OtherCartDetailListPosition {

	void otherCardDetailListPosition(int positionList);
}

package com.sylatix.mcbp.core.lde.data.mobilecheck;

import com.sylatix.mcbp.core.MobileDeviceInfo;

/**
 * The device, application and card data of a mobile check.
 */
public class MPA_Data {

	private DC_CP_Logs[] cardProfiles;
	private MobileDeviceInfo mobileDeviceData;
	private MPA_SpecificData MPA_SpecificData;

	public void setCardProfiles(DC_CP_Logs[] cardProfiles) {
		this.cardProfiles = cardProfiles;
	}

	public void setMobileDeviceData(MobileDeviceInfo mobileDeviceData) {
		this.mobileDeviceData = mobileDeviceData;
	}

	public void setMPA_SpecificData(MPA_SpecificData MPA_SpecificData) {
		this.MPA_SpecificData = MPA_SpecificData;
	}
}

package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.userinterface.WSPRegisterListener;

/**
 * Stand-in for the push (Firebase/Huawei messaging) registration of the remote notification
 * service: this host has no push service. The registration id is the push token that the app
 * hands over, when it has one; without one, registering reports a network error.
 */
public class NoPushRNSService implements RNSService {

	private String registrationId;

	public void setRegistrationId(String registrationId) {
		this.registrationId = registrationId;
	}

	@Override
	public String getRegistrationId() {
		return registrationId;
	}

	@Override
	public void registerApplication(WSPRegisterListener listener, String activationCode) {
		if (registrationId == null || registrationId.length() == 0) {
			listener.onNetWorkError();
		} else {
			listener.onWalletActivated();
		}
	}
}

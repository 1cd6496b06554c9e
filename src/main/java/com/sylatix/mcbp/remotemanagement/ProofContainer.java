package com.sylatix.mcbp.remotemanagement;

/**
 * The proof that a remote management task ran, with the device information when asked for.
 */
public class ProofContainer {

	private String activationProof;
	private String deviceInformation;

	public void setActivationProof(String activationProof) {
		this.activationProof = activationProof;
	}

	public void setDeviceInformation(String deviceInformation) {
		this.deviceInformation = deviceInformation;
	}
}

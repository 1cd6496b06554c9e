package com.sylatix.mcbp.remotemanagement;

import com.sylatix.mcbp.mirabex.wspresponse.WSPResponse;

/**
 * Answer to the wallet registration: the wallet id and the mobile keys (MkConf, MkMac) that the
 * card management system issued, with its server message info and configuration.
 */
public class RegisterResult extends WSPResponse {

	public transient WSPResultStatus status;
	public transient String errorMessage;
	private String walletId;
	private String mkConf;
	private String mkMac;
	private String cInfo;
	private String config;

	public RegisterResult() {
	}

	public RegisterResult(WSPResultStatus status) {
		this.status = status;
	}

	@Override
	public WSPResultStatus getStatus() {
		return status;
	}

	@Override
	public void setStatus(WSPResultStatus status) {
		this.status = status;
	}

	public String getWalletId() {
		return walletId;
	}

	public String getMkConf() {
		return mkConf;
	}

	public String getMkMac() {
		return mkMac;
	}

	public String getCInfo() {
		return cInfo;
	}

	public String getConfig() {
		return config;
	}
}

package com.sylatix.mcbp.core.mpplite;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * What the card answers GENERATE AC with: cryptogram information, ATC, cryptogram and issuer
 * application data.
 */
public class CryptogramOutput {

	private byte cid;
	private ByteArray ATC;
	private ByteArray cryptogram;
	private ByteArray issuerApplicationData;

	public byte getCid() {
		return cid;
	}

	public void setCid(byte cid) {
		this.cid = cid;
	}

	public ByteArray getATC() {
		return ATC;
	}

	public void setATC(ByteArray ATC) {
		this.ATC = ATC;
	}

	public ByteArray getCryptogram() {
		return cryptogram;
	}

	public void setCryptogram(ByteArray cryptogram) {
		this.cryptogram = cryptogram;
	}

	public ByteArray getIssuerApplicationData() {
		return issuerApplicationData;
	}

	public void setIssuerApplicationData(ByteArray issuerApplicationData) {
		this.issuerApplicationData = issuerApplicationData;
	}
}

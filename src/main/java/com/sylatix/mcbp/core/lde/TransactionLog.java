package com.sylatix.mcbp.core.lde;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * One payment made with a digitized card, as the local store keeps it.
 */
public class TransactionLog {

	private String dcID;
	private ByteArray amount;
	private ByteArray currencyCode;
	private ByteArray date;
	private ByteArray atc;
	private ByteArray unpredictableNumber;
	private ByteArray applicationCryptogram;
	private byte cryptogramFormat;
	private boolean hostingMEJailbroken;
	private boolean recentAttack;

	public TransactionLog(String dcID, ByteArray amount, ByteArray currencyCode, ByteArray date, ByteArray atc,
			ByteArray unpredictableNumber, ByteArray applicationCryptogram, byte cryptogramFormat,
			boolean hostingMEJailbroken, boolean recentAttack) {
		this.dcID = dcID;
		this.amount = amount;
		this.currencyCode = currencyCode;
		this.date = date;
		this.atc = atc;
		this.unpredictableNumber = unpredictableNumber;
		this.applicationCryptogram = applicationCryptogram;
		this.cryptogramFormat = cryptogramFormat;
		this.hostingMEJailbroken = hostingMEJailbroken;
		this.recentAttack = recentAttack;
	}

	public String getDcID() {
		return dcID;
	}

	public ByteArray getAmount() {
		return amount;
	}

	public ByteArray getCurrencyCode() {
		return currencyCode;
	}

	public ByteArray getDate() {
		return date;
	}

	public ByteArray getAtc() {
		return atc;
	}

	public ByteArray getUnpredictableNumber() {
		return unpredictableNumber;
	}

	public ByteArray getApplicationCryptogram() {
		return applicationCryptogram;
	}

	public byte getCryptogramFormat() {
		return cryptogramFormat;
	}

	public boolean isHostingMEJailbroken() {
		return hostingMEJailbroken;
	}

	public boolean isRecentAttack() {
		return recentAttack;
	}
}

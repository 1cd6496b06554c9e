package com.sylatix.mcbp.core.mcbpcards;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * One contactless transaction as the card saw it: the terminal's amount, currency, date, type and
 * unpredictable number, the card's ATC, cryptogram and cryptogram information, and the result.
 */
public class ContactlessTransactionContext {

	private ByteArray ATC;
	private ByteArray amount;
	private ByteArray currencyCode;
	private ByteArray trxDate;
	private ByteArray trxType;
	private ByteArray UN;
	private byte cid;
	private ByteArray cryptoGram;
	private ContextType result;

	public ByteArray getATC() {
		return ATC;
	}

	public void setATC(ByteArray ATC) {
		this.ATC = ATC;
	}

	public ByteArray getAmount() {
		return amount;
	}

	public void setAmount(ByteArray amount) {
		this.amount = amount;
	}

	public ByteArray getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(ByteArray currencyCode) {
		this.currencyCode = currencyCode;
	}

	public ByteArray getTrxDate() {
		return trxDate;
	}

	public void setTrxDate(ByteArray trxDate) {
		this.trxDate = trxDate;
	}

	public ByteArray getTrxType() {
		return trxType;
	}

	public void setTrxType(ByteArray trxType) {
		this.trxType = trxType;
	}

	public ByteArray getUN() {
		return UN;
	}

	public void setUN(ByteArray UN) {
		this.UN = UN;
	}

	/** Cryptogram information: 0x00 AAC (declined), 0x80 ARQC (online). */
	public byte getCid() {
		return cid;
	}

	public void setCid(byte cid) {
		this.cid = cid;
	}

	public ByteArray getCryptoGram() {
		return cryptoGram;
	}

	public void setCryptoGram(ByteArray cryptoGram) {
		this.cryptoGram = cryptoGram;
	}

	public ContextType getResult() {
		return result;
	}

	public void setResult(ContextType result) {
		this.result = result;
	}
}

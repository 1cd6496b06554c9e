package com.sylatix.mcbp.core.mpplite.states;

import com.sylatix.mcbp.core.mcbpcards.ContactlessTransactionContext;
import com.sylatix.mcbp.core.mcbpcards.ContactlessTransactionListener;
import com.sylatix.mcbp.core.mpplite.CryptogramOutput;
import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The contactless session of one payment: what the phone knows before the tap (cardholder
 * verified, verification required, online allowed, the amount prepared on the phone), what the
 * terminal has given so far (PDOL data, the AIP answered, the alternate AID chosen) and what the
 * card is to answer (POSCII, cryptogram output).
 */
public class CLContext {

	private final ContactlessTransactionContext transactionContext = new ContactlessTransactionContext();
	private final ContactlessTransactionListener transactionListener;
	private ByteArray POSCII;
	private CryptogramOutput cryptoOut;
	private boolean cvmEntered;
	private boolean CVMRequired;
	private boolean onlineAllowed;
	private boolean alternateAID;
	private ByteArray pdol;
	private ByteArray AIP;
	private ByteArray blAmount;
	private ByteArray blCurrency;
	private boolean blExactAmount;

	public CLContext(ContactlessTransactionListener transactionListener) {
		this.transactionListener = transactionListener;
	}

	public ContactlessTransactionContext getTransactionContext() {
		return transactionContext;
	}

	public ContactlessTransactionListener getTransactionListener() {
		return transactionListener;
	}

	/** Point-of-sale cardholder interaction information (tag DF4B), three bytes. */
	public ByteArray getPOSCII() {
		return POSCII;
	}

	public void setPOSCII(ByteArray POSCII) {
		this.POSCII = POSCII;
	}

	public CryptogramOutput getCryptoOut() {
		return cryptoOut;
	}

	public void setCryptoOut(CryptogramOutput cryptoOut) {
		this.cryptoOut = cryptoOut;
	}

	/** The cardholder was verified on the phone before the tap. */
	public boolean isCvmEntered() {
		return cvmEntered;
	}

	public void setCvmEntered(boolean cvmEntered) {
		this.cvmEntered = cvmEntered;
	}

	public boolean isCVMRequired() {
		return CVMRequired;
	}

	public void setCVMRequired(boolean CVMRequired) {
		this.CVMRequired = CVMRequired;
	}

	public boolean isOnlineAllowed() {
		return onlineAllowed;
	}

	public void setOnlineAllowed(boolean onlineAllowed) {
		this.onlineAllowed = onlineAllowed;
	}

	public boolean isAlternateAID() {
		return alternateAID;
	}

	public void setAlternateAID(boolean alternateAID) {
		this.alternateAID = alternateAID;
	}

	/** The PDOL data the terminal sent with GET PROCESSING OPTIONS. */
	public ByteArray getPdol() {
		return pdol;
	}

	public void setPdol(ByteArray pdol) {
		this.pdol = pdol;
	}

	/** The application interchange profile answered to GET PROCESSING OPTIONS. */
	public ByteArray getAIP() {
		return AIP;
	}

	public void setAIP(ByteArray AIP) {
		this.AIP = AIP;
	}

	/** The amount prepared on the phone, or null when none was: the terminal's must match it. */
	public ByteArray getBlAmount() {
		return blAmount;
	}

	public ByteArray getBlCurrency() {
		return blCurrency;
	}

	/** True when the terminal's amount must equal the prepared one, not just stay below it. */
	public boolean isBlExactAmount() {
		return blExactAmount;
	}

	public void setBlAmount(ByteArray blAmount, ByteArray blCurrency, boolean blExactAmount) {
		this.blAmount = blAmount;
		this.blCurrency = blCurrency;
		this.blExactAmount = blExactAmount;
	}
}

package com.sylatix.mobile_api.utils.apdu.emv;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * GENERATE AC (CLA 80, INS AE): P1 names the cryptogram asked for, the data is the terminal's CDOL1
 * data. Its fields lie at the M/Chip CDOL1 places: amount authorised, amount other, terminal
 * country code, TVR, transaction currency code, date, type, unpredictable number (the 29 bytes the
 * cryptogram covers), terminal type, data authentication code, ICC dynamic number, CVM results,
 * then the merchant category code. A field beyond the data reads as zeros.
 */
public class GenerateACApdu {

	private final byte p1;
	private final ByteArray cdol;

	public GenerateACApdu(ByteArray apdu) {
		p1 = apdu.getByte(2);
		int lc = apdu.getByte(4) & 0xFF;
		cdol = apdu.copyOfRange(5, 5 + lc);
	}

	private ByteArray field(int offset, int length) {
		return cdol.copyOfRange(offset, offset + length);
	}

	public byte getP1() {
		return p1;
	}

	public ByteArray getCDOL() {
		return cdol;
	}

	public ByteArray getAuthorizedAmount() {
		return field(0, 6);
	}

	public ByteArray getTerminalCountryCode() {
		return field(12, 2);
	}

	public ByteArray getTransactionCurrencyCode() {
		return field(19, 2);
	}

	public ByteArray getTransactionDate() {
		return field(21, 3);
	}

	public ByteArray getTransactionType() {
		return field(24, 1);
	}

	public ByteArray getUnpredictableNumber() {
		return field(25, 4);
	}

	public ByteArray getTerminalType() {
		return field(29, 1);
	}

	public ByteArray getDataAuthenticationCode() {
		return field(30, 2);
	}

	public ByteArray getCvmResults() {
		return field(40, 3);
	}

	public ByteArray getMerchantCategoryCode() {
		return field(43, 2);
	}
}

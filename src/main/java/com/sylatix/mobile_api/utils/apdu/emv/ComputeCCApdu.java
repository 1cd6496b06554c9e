package com.sylatix.mobile_api.utils.apdu.emv;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * COMPUTE CRYPTOGRAPHIC CHECKSUM (CLA 80, INS 2A, P1 8E, P2 80): the data is the terminal's UDOL
 * data, 16 or 22 bytes: unpredictable number (numeric, 4), mobile support indicator (1), amount
 * authorised (6), transaction currency code (2), terminal country code (2), transaction type (1);
 * the longer form adds the transaction date (3), terminal type (1) and merchant category code (2).
 * A field beyond the data reads as zeros.
 */
public class ComputeCCApdu {

	private final ByteArray udol;

	public ComputeCCApdu(ByteArray apdu) {
		int lc = apdu.getByte(4) & 0xFF;
		udol = apdu.copyOfRange(5, 5 + lc);
	}

	private ByteArray field(int offset, int length) {
		return udol.copyOfRange(offset, offset + length);
	}

	public ByteArray getUnpredictableNumber() {
		return field(0, 4);
	}

	public ByteArray getMobileSupportIndicator() {
		return field(4, 1);
	}

	public ByteArray getAuthorizedAmount() {
		return field(5, 6);
	}

	public ByteArray getTransactionCurrencyCode() {
		return field(11, 2);
	}

	public ByteArray getTerminalCountryCode() {
		return field(13, 2);
	}

	public ByteArray getTransactionType() {
		return field(15, 1);
	}

	public ByteArray getTransactionDate() {
		return field(16, 3);
	}

	public ByteArray getTerminalType() {
		return field(19, 1);
	}

	public ByteArray getMerchantCategoryCode() {
		return field(20, 2);
	}
}

package com.sylatix.mcbp.crypto;

/**
 * A cryptographic operation of the payment library failed.
 */
public class MMPPCryptoException extends Exception {

	public MMPPCryptoException() {
		super();
	}

	public MMPPCryptoException(String message) {
		super(message);
	}
}

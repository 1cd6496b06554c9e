package com.sylatix.mcbp.core.mpplite.states;

/**
 * The mag-stripe checksum is declined (the context refusal behind it is the cause).
 */
public class DeclineException extends Exception {

	public DeclineException(Throwable cause) {
		super(cause);
	}
}

package com.sylatix.mcbp.core.mpplite.states;

/**
 * The transaction's context refuses it: the card answers with an AAC (a declined cryptogram).
 */
public class AACException extends Exception {

	public AACException() {
		super();
	}
}

package com.sylatix.mcbp.userinterface;

/**
 * An error reported by the payment library to its UI.
 */
public class MCBPError {

	private final int code;
	private final String message;

	public MCBPError(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "MCBPError{code=" + code + ", message=" + message + "}";
	}
}

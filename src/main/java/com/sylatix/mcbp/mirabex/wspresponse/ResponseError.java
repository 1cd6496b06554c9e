package com.sylatix.mcbp.mirabex.wspresponse;

/**
 * The error block of a wallet service provider answer.
 */
public class ResponseError {

	private String code;
	private String description;

	public ResponseError() {
	}

	public ResponseError(String code, String description) {
		this.code = code;
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public String getDescription() {
		return description;
	}
}

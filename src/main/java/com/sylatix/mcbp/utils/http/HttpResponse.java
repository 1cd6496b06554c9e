package com.sylatix.mcbp.utils.http;

import com.sylatix.mobile_api.bytes.ByteArray;

/**
 * The status code and body of an answer from the card management system.
 */
public class HttpResponse {

	public static final int SC_OK = 200;
	public static final int SC_BAD_REQUEST = 400;
	public static final int SC_UNAUTHORIZED = 401;
	public static final int SC_NOT_FOUND = 404;
	public static final int SC_INTERNAL_SERVER_ERROR = 500;
	/** The request did not reach the server or no answer came back. */
	public static final int ERROR_NETWORK = -1;

	private final int statusCode;
	private final ByteArray content;

	public HttpResponse(int statusCode, ByteArray content) {
		this.statusCode = statusCode;
		this.content = content;
	}

	public int getStatusCode() {
		return statusCode;
	}

	public ByteArray getContent() {
		return content;
	}
}

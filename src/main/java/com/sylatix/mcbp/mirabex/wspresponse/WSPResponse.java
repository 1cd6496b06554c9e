package com.sylatix.mcbp.mirabex.wspresponse;

import com.sylatix.mcbp.remotemanagement.WSPResultStatus;

/**
 * Fields common to the wallet service provider answers: the call's outcome (set by the caller
 * from the HTTP status) and the answer's own success, session and error fields.
 */
public class WSPResponse {

	private transient WSPResultStatus status;
	private boolean success;
	private boolean sessionOUT;
	private ResponseError rError;
	private String mobileTime;
	private String responseCode;
	private String responseMessage;
	private String detail;

	public WSPResponse() {
	}

	public WSPResponse(WSPResultStatus status) {
		this.status = status;
	}

	public WSPResultStatus getStatus() {
		return status;
	}

	public void setStatus(WSPResultStatus status) {
		this.status = status;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isSessionOUT() {
		return sessionOUT;
	}

	public void setSessionOUT(boolean sessionOUT) {
		this.sessionOUT = sessionOUT;
	}

	public ResponseError getrError() {
		return rError;
	}

	public void setrError(ResponseError rError) {
		this.rError = rError;
	}

	public String getMobileTime() {
		return mobileTime;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}

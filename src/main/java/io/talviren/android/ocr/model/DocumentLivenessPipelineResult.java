/*
 * Holds one document liveness pipeline result as nullable strings: its name, calibration, score,
 * probability, status code and error code. It has plain getters and setters and is Serializable so
 * it can travel inside DocumentLivenessResponse.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

public class DocumentLivenessPipelineResult implements Serializable {
	private String pipelineName;
	private String calibration;
	/**
	 * The score and probability are stored as text, so any numeric use needs parsing by the
	 * caller.
	 */
	private String documentLivenessScore;
	private String documentLivenessProbability;
	private String documentStatusCode;
	private String errorCode;

	public String getCalibration() {
		return calibration;
	}

	public String getDocumentLivenessProbability() {
		return documentLivenessProbability;
	}

	public String getDocumentLivenessScore() {
		return documentLivenessScore;
	}

	public String getDocumentStatusCode() {
		return documentStatusCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getPipelineName() {
		return pipelineName;
	}


	public void setCalibration(String calibration) {
		this.calibration = calibration;
	}

	public void setDocumentLivenessProbability(String documentLivenessProbability) {
		this.documentLivenessProbability = documentLivenessProbability;
	}

	public void setDocumentLivenessScore(String documentLivenessScore) {
		this.documentLivenessScore = documentLivenessScore;
	}

	public void setDocumentStatusCode(String documentStatusCode) {
		this.documentStatusCode = documentStatusCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setPipelineName(String pipelineName) {
		this.pipelineName = pipelineName;
	}

	@Override
	public String toString() {
		// pipelineName is printed under the label "name". Score, probability, status and error are
		// quoted only when non-null; for example, a null errorCode gives errorCode=null and "E1"
		// gives errorCode='E1'.
		return "DocumentLivenessPipelineResult{" +
				"name='" + pipelineName + '\'' +
				", calibration='" + calibration + '\'' +
				", documentLivenessScore=" + (documentLivenessScore == null? "null": "'" + documentLivenessScore + "'") +
				", documentLivenessProbability=" + (documentLivenessProbability == null ? "null" : "'" + documentLivenessProbability + "'") +
				", documentStatusCode=" + (documentStatusCode == null ? "null" : "'" + documentStatusCode + "'") +
				", errorCode=" + (errorCode != null ? "'" + errorCode + "'" : "null") +
				'}';
	}
}

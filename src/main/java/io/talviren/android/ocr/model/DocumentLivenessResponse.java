/*
 * Groups a document liveness result: one pipeline result plus aggregate probability and
 * image-quality warning strings. Each field is null until its setter runs, and toString nests the
 * pipeline's own toString.
 */
package io.talviren.android.ocr.model;

import java.io.Serializable;

public class DocumentLivenessResponse implements Serializable {
	/**
	 * Holds a single DocumentLivenessPipelineResult object, not a collection.
	 */
	private DocumentLivenessPipelineResult pipelines;
	private String aggregateDocumentLivenessProbability;
	private String aggregateDocumentImageQualityWarnings;

	public String getAggregateDocumentImageQualityWarnings() {
		return aggregateDocumentImageQualityWarnings;
	}

	public String getAggregateDocumentLivenessProbability() {
		return aggregateDocumentLivenessProbability;
	}

	public DocumentLivenessPipelineResult getPipelines() {
		return pipelines;
	}


	public void setAggregateDocumentImageQualityWarnings(String aggregateDocumentImageQualityWarnings) {
		this.aggregateDocumentImageQualityWarnings = aggregateDocumentImageQualityWarnings;
	}

	public void setAggregateDocumentLivenessProbability(String aggregateDocumentLivenessProbability) {
		this.aggregateDocumentLivenessProbability = aggregateDocumentLivenessProbability;
	}

	public void setPipelines(DocumentLivenessPipelineResult pipelines) {
		this.pipelines = pipelines;
	}

	@Override
	public String toString() {
		// The two aggregate values are quoted when present and written as bare null when absent.
		// The nested pipeline text comes from its own toString, or reads "null" when pipelines is
		// unset.
		return "DocumentLivenessResponse{" +
				"pipelines=" + pipelines +
				", aggregateDocumentLivenessProbability=" + (aggregateDocumentLivenessProbability == null? "null" : "'" + aggregateDocumentLivenessProbability + "'") +
				", aggregateDocumentImageQualityWarnings=" + (aggregateDocumentImageQualityWarnings != null ? "'" + aggregateDocumentImageQualityWarnings + "'" : "null") +
				'}';
	}
}

/*
 * Fluent builder for a report record whose version is fixed at 2; each setter returns this for
 * chaining.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Formatter;

public class ReportBuilder {

	private final int version = 2;
	private String marker;
	private String token;
	private String payload;
	private String origin;
	private String channel;
	private Long timestamp;
	private String label;
	private String extra;
	private String tag;

	public ReportBuilder setTimestamp(Long val) {
		timestamp = val;
		return this;
	}

	public ReportBuilder setPayload(String val) {
		payload = val;
		return this;
	}

	/**
	 * Concatenates version, marker, token, payload, origin, channel, timestamp and label, leaving
	 * out extra and tag; payload goes through StringUtils.nullToEmpty, other null fields print as
	 * "null". Example: marker a, token b, payload p, origin c, channel d, timestamp 5, label e
	 * gives 2abpcd5e.
	 */
	public String encode() {
		return version + "" + marker + token
				+ StringUtils.nullToEmpty(payload) + origin + channel + timestamp
				+ label;
	}

	public ReportBuilder setExtra(String val) {
		extra = val;
		return this;
	}

	public ReportBuilder setMarker(String val) {
		marker = val;
		return this;
	}

	public ReportBuilder setTag(String val) {
		tag = val;
		return this;
	}

	public ReportBuilder setOrigin(String val) {
		origin = val;
		return this;
	}

	public ReportBuilder setLabel(String val) {
		label = val;
		return this;
	}

	public ReportBuilder setToken(String val) {
		token = val;
		return this;
	}

	public ReportBuilder setChannel(String val) {
		channel = val;
		return this;
	}

	@Override
	public String toString() {
		// Formats all ten values, extra and tag included, with a decoded pattern that decides how
		// each appears.
		return new Formatter().format((String) SignatureKey.signatureKey.decrypt(), version, marker, token, payload,
                origin, channel, timestamp, label, extra, tag)
				.toString();
	}

}

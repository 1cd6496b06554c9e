package com.sylatix.mcbp.utils.http;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the requests to the card management system and the client that sends them.
 */
public class HttpFactory {

	private static final int TIMEOUT_MILLIS = 60000;

	private final HttpClient client = new HttpClient(TIMEOUT_MILLIS);

	public HttpClient getClient() {
		return client;
	}

	public HttpPostRequest getHttpPostRequest(final String url) {
		return new HttpPostRequest() {
			private final Map<String, String> parameters = new LinkedHashMap<>();

			@Override
			public void put(String name, String value) {
				parameters.put(name, value);
			}

			@Override
			public String getUrl() {
				return url;
			}

			@Override
			public Map<String, String> getParameters() {
				return parameters;
			}

			@Override
			public String toString() {
				return url + " " + parameters.keySet();
			}
		};
	}
}

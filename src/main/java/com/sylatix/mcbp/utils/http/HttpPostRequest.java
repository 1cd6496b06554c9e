package com.sylatix.mcbp.utils.http;

import java.util.Map;

/**
 * A POST request to the card management system: its URL and body fields.
 */
public interface HttpPostRequest {

	void put(String name, String value);

	String getUrl();

	Map<String, String> getParameters();
}

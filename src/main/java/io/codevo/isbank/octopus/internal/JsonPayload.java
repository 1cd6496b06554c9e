/*
 * Turns an AppVersionInfo into a JSON object with app name, build id, version name and version
 * code under keys decoded on each call. getId returns that JSON text, so the id changes whenever
 * any of the four values changes.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class JsonPayload implements Identifiable {

	private final AppVersionInfo source;

	private JsonPayload(AppVersionInfo source) {
		this.source = source;
	}

	public static JsonPayload create(AppVersionInfo source) {
		return new JsonPayload(source);
	}

	public JSONObject buildJson() {
		JsonBuilder2 builder = new JsonBuilder2();
		builder.putValue((String) JsonFieldKeys.appNameKey.decrypt(), source.getAppName());
		builder.putValue((String) JsonFieldKeys.buildIdKey.decrypt(), source.getBuildId());
		builder.putValue((String) JsonFieldKeys.versionNameKey.decrypt(), source.getVersionName());
		builder.putValue((String) JsonFieldKeys.versionCodeKey.decrypt(), source.getVersionCode());
		return builder;
	}

	@Override
	public String getId() {
		return buildJson().toString();
	}

}

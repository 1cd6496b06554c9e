package app.context;

import com.google.gson.JsonObject;

import io.talviren.android.ocr.ParamsKeyEnum;

public final class JsonParamNull {

	/**
	 * Indicate if the expected parameter's value is null
	 *
	 * @param paramsKey json's key
	 *
	 * @return true if the json param's value is a JSON null, false otherwise.
	 */
	public static boolean isParamNull(ParamsKeyEnum paramsKey, JsonObject jsonObject) {

		// Keys are the enum id as text. Check hasParam first, because Gson's get returns null for
		// a missing key.
		return jsonObject.get(String.valueOf( paramsKey.getId())).isJsonNull();
	}
}

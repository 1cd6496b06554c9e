/*
 * Reports whether a JSON object holds a key equal to the enum's id as text.
 */
package app.context;

import com.google.gson.JsonObject;

import io.talviren.android.ocr.ParamsKeyEnum;

public final class JsonParamPresence {

	public static boolean hasParam(ParamsKeyEnum paramsKey, JsonObject jsonObject) {

		return jsonObject.has(String.valueOf(paramsKey.getId()));
	}
}

package com.sylatix.mcbp.utils.http;

import com.sylatix.mcbp.mirabex.CustomerSession;
import com.sylatix.mobile_api.bytes.DefaultByteArrayImpl;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends a request's fields as a JSON body, with the customer's session, and reads the answer.
 */
public class HttpClient {

	private final int timeoutMillis;

	public HttpClient(int timeoutMillis) {
		this.timeoutMillis = timeoutMillis;
	}

	public HttpResponse post(HttpPostRequest request) {
		HttpURLConnection connection = null;
		try {
			JSONObject body = new JSONObject();
			for (Map.Entry<String, String> field : request.getParameters().entrySet()) {
				body.put(field.getKey(), field.getValue() == null ? JSONObject.NULL : field.getValue());
			}
			byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
			connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
			connection.setRequestMethod("POST");
			connection.setConnectTimeout(timeoutMillis);
			connection.setReadTimeout(timeoutMillis);
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			putHeader(connection, "userID", CustomerSession.userID);
			putHeader(connection, "sessionId", CustomerSession.sessionId);
			putHeader(connection, "randNo", CustomerSession.randNo);
			OutputStream os = connection.getOutputStream();
			os.write(out);
			os.close();
			int code = connection.getResponseCode();
			InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
			return new HttpResponse(code, new DefaultByteArrayImpl(readAll(in)));
		} catch (Exception e) {
			return new HttpResponse(HttpResponse.ERROR_NETWORK, new DefaultByteArrayImpl(new byte[0]));
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}

	private static void putHeader(HttpURLConnection connection, String name, String value) {
		if (value != null) {
			connection.setRequestProperty(name, value);
		}
	}

	private static byte[] readAll(InputStream in) throws IOException {
		if (in == null) {
			return new byte[0];
		}
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] chunk = new byte[4096];
		int n;
		while ((n = in.read(chunk)) != -1) {
			buffer.write(chunk, 0, n);
		}
		in.close();
		return buffer.toByteArray();
	}
}

/*
 * Reacts to a server response by starting a background log upload. It reads an upload flag, a path
 * and a start and end time from the response body. When the response carries a message, it uploads
 * logs for that time range, or vault logs from the path when the flag is set and the path is
 * non-empty.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class JsonEventHandler2 implements ResultSink {

    @Override
    public void handle(JSONObject resultJson) {
        ApiResponse<Object> resultObject = ApiResponse.parse(resultJson);
        boolean needToUpload = false;
        String path = "";
        // A missing body or missing keys leave the defaults: no upload flag, an empty path and a 0
        // to 0 range.
        long startTime = 0;
        long endTime = 0;

        if (resultObject.getBody() != null) {
            needToUpload = resultObject.getBody().optBoolean((String) ConfigKeys4.flagKey.decrypt(), false);
            path = resultObject.getBody().optString((String) ConfigKeys4.textKey.decrypt(), "");
            startTime = resultObject.getBody().optLong((String) ConfigKeys4.firstValueKey.decrypt(), 0);
            endTime = resultObject.getBody().optLong((String) ConfigKeys4.secondValueKey.decrypt(), 0);
        }

        // A response without a message starts no upload at all, whatever its body says.
        if (!StringUtils.isEmpty(resultObject.getMessage())) {
            String message = resultObject.getMessage();
            if (!needToUpload || StringUtils.isEmpty(path)) {
                // These copies are effectively final, which the lambda requires, since the
                // originals are reassigned above.
                long start = startTime;
                long end = endTime;
                ExecutorUtils.runInBackground(() -> logEvent(message, start, end));
            } else {
                String folderPath = path;
                long start = startTime;
                long end = endTime;
                ExecutorUtils.runInBackground(() -> logEventWithData(message, folderPath, start, end));
            }
        }
    }

    private static void logEvent(String event, long startTime, long endTime) {
        Logger3.uploadLogsByRange(event, startTime, endTime);
    }

    private static void logEventWithData(String event, String path, long startTime, long endTime) {
        Logger3.uploadVaultLogs(event, path, startTime, endTime);
    }

    @Override
    public int getPriority() {
        return 5;
    }
}

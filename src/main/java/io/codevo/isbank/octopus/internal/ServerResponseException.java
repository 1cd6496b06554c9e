/*
 * An exception carrying a status code and a response body, with a message built from the code, an
 * optional report value and the body, capped at 1000 characters. The body is also parsed as JSON
 * into a LogLevelConfig. If that parse fails, the parsed body is null and nothing is thrown.
 */
package io.codevo.isbank.octopus.internal;

import org.json.JSONObject;

public class ServerResponseException extends Exception {

    private final int code;
    private final String body;
    private final LogLevelConfig parsedBody;
    private final TimestampedValue report;

    public ServerResponseException(int code, String body) {
        this(code, body, null);
    }

    public ServerResponseException(int code, String body, TimestampedValue report) {
        // buildMessage runs before any field is assigned, so it works from the arguments alone.
        super(buildMessage(code, body, report));
        this.code = code;
        this.body = body;
        this.parsedBody = parseBody(body);
        this.report = report;
    }

    private static LogLevelConfig parseBody(String body) {

        LogLevelConfig parsedBody = new LogLevelConfig();
        try {
            parsedBody.handleJson(new JSONObject(body));
        } catch (Throwable t) {
            parsedBody = null;
        }
        return parsedBody;
    }

    private static String buildMessage(int code, String body, TimestampedValue userAgent) {

        // Code 404, no report and body {} give c=404 || u=null || rb={}.
        String s = "c=" + code + " || u=" + (userAgent != null ? userAgent.getValue() : null) + " || rb=" + body;
        // Only the first 1000 characters are kept, so a long body is cut short in the message but
        // kept whole in the body field.
        if (s.length() > 1000) {
            s = s.substring(0, 1000);
        }
        return s;
    }

    public LogLevelConfig getParsedBody() {
        return parsedBody;
    }

    public TimestampedValue getReport() {
        return report;
    }
}

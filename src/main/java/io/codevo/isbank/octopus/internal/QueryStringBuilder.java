/*
 * Joins a HeaderMap into key=value pairs separated by commas, e.g. a=1 and b=2 give a=1,b=2, with
 * no escaping of keys or values.
 */
package io.codevo.isbank.octopus.internal;

public final class QueryStringBuilder {

    public static String build(HeaderMap headerMap) {
        // An empty map returns an empty string before any builder is allocated.
        if (headerMap.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder(512);
        headerMap.forEach((key, value) -> appendEntry(sb, (String) key, (String) value));

        return sb.toString();
    }

    private static void appendEntry(StringBuilder sb, String key, String val) {
        // The comma goes before every entry except the first, which is detected by the builder
        // still being empty.
        if (sb.length() != 0) {
            sb.append(',');
        }
        sb.append(key);
        sb.append('=');
        sb.append(val);
    }
}

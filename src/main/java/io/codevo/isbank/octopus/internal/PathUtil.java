/*
 * Removes trailing slashes by calling StringUtils.removeTrailingNewline while the text ends with
 * "/". Input that StringUtils.isEmpty accepts is returned unchanged.
 */
package io.codevo.isbank.octopus.internal;

public final class PathUtil {

    public static String stripTrailingSlashes(String input) {
        if (StringUtils.isEmpty(input)) {
            return input;
        }
        String result = input;
        while (result.endsWith("/")) {
            result = StringUtils.removeTrailingNewline(result);
        }
        return result;
    }
}

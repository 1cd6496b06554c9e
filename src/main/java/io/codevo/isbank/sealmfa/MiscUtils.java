package io.codevo.isbank.sealmfa;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * Miscellaneous utility functions.
 *
 */
public final class MiscUtils
{
    /**
     * Check if given string is null or empty.
     *
     * <p>
     * Similar to {@code StringUtils.isEmpty}.
     * </p>
     *
     * @param str
     *              string to check
     * @return      <code>true</code> if string is null or empty
     *              <code>false</code> otherwise
     */
    public static boolean isNullOrEmpty(String str)
    {
        return str == null || str.isEmpty();
    }

    /**
     * Parse long or return default value.
     *
     * @param str           string to parse
     * @param defaultValue  default value
     * @return              parsed long, or default value
     */
    public static Long parseLongOr(final String str, final long defaultValue)
    {
        // Null, empty or unparsable input yields defaultValue, for example "12a", or
        // "9223372036854775808", which overflows a long. The result is boxed.
        if (null != str && !str.isEmpty())
        {
            try
            {
                return Long.parseLong(str);
            }
            catch (final Throwable t)
            {
                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * Parse boolean or return default value.
     *
     * @param str           string to parse
     * @param defaultValue  default value
     * @return  parsed boolean, or default value
     */
    public static boolean parseBooleanOr(String str, boolean defaultValue)
    {
        // Only null or empty input gives defaultValue. Boolean.parseBoolean does not throw, so any
        // text other than a case-insensitive "true" gives false; "yes", for example, gives false.
        if (null != str && !str.isEmpty())
        {
            try
            {
                return Boolean.parseBoolean(str);
            }
            catch (Throwable t)
            {
                return defaultValue;
            }
        }

        return defaultValue;
    }

    /**
     * Append a path name to the URL.
     * <p>
     * Trailing slashes are removed from both the URL and the path name
     * before they are joined with a single slash.
     * </p>
     *
     * @param url           base url
     * @param lastPathName  path name to append
     * @return              <code>URL</code>
     */
    public static URL appendPath(final URL url, final String lastPathName)
    {
        URL p;
        try
        {
            // The length check stops a lone "/" from being emptied. Only trailing slashes are
            // stripped: base ".../api//" plus "v1/" gives ".../api/v1", but a path of "/v1" still
            // produces a double slash.
            String urlString = url.toString();
            while (urlString.endsWith("/") && urlString.length() > 1)
            {
                urlString = urlString.substring(0, urlString.length() - 1);
            }

            String lastPathNameString = lastPathName;
            while (lastPathNameString.endsWith("/") && lastPathNameString.length() > 1)
            {
                lastPathNameString = lastPathNameString.substring(0, lastPathNameString.length() - 1);
            }

            p = new URL(urlString + "/" + lastPathNameString);
        }
        catch (MalformedURLException e)
        {
            // Original URL was malformed?
            throw new RuntimeException(e);
        }
        return p;
    }

    /**
     * Key and value are appended as given, with no URL encoding. If the URL text already contains
     * a "?" anywhere, the pair is joined with "&".
     */
    public static URL appendQueryParam(final URL url, final String paramKey, final String paramValue)
    {
        try
        {
            if (url.toString().contains("?"))
            {
                return new URL(url + "&" + paramKey + "=" + paramValue);

            }
            else
            {
                return new URL(url + "?" + paramKey + "=" + paramValue);
            }

        }
        catch (MalformedURLException e)
        {
            // Original URL was malformed?
            throw new RuntimeException(e);
        }
    }

    public static String normalizeExtension(final String extension)
    {
        if (isNullOrEmpty(extension))
        {
            return "";
        }

        // " PDF " becomes ".pdf". Whitespace-only input becomes ".", because the empty check runs
        // before trimming.
        String extensionTrimmed = extension.trim().toLowerCase(Locale.ROOT);
        if (!extensionTrimmed.startsWith("."))
        {
            extensionTrimmed = "." + extensionTrimmed;
        }

        return extensionTrimmed;
    }
}

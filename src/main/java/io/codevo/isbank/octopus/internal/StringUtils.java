package io.codevo.isbank.octopus.internal;

/**
 * Null-tolerant string helpers: each one accepts a null argument without throwing.
 */
public class StringUtils {
    public static String removeTrailingNewline(String trimValue) {
        if (trimValue != null) {
            // A trailing "\r\n" pair is removed as two characters. Strings shorter than two
            // characters come back empty.
            return trimValue.length() < 2 ? "" : trimValue.charAt(trimValue.length() - 1) == '\n' && trimValue.charAt(trimValue.length() - 2) == '\r' ? trimValue.substring(0, trimValue.length() - 2) : trimValue.substring(0, trimValue.length() - 1);
        } else {
            return null;
        }
    }


    /**
     * Only null and the zero-length string count as empty. Whitespace-only strings do not.
     */
    public static boolean isEmpty(String string) {
        return string == null || "".equals(string);
    }

    public static boolean isNotEmpty(String string) {
        return !isEmpty(string);
    }

    public static String nullToEmpty(String value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    public static String toStringOrEmpty(Integer number) {
        if (number == null) {
            return "";
        }
        return number.toString();
    }

    /**
     * Null and empty input both hash to 0. The bytes come from the platform default charset, so
     * the result depends on that charset.
     */
    public static int hashString(String str) {
        if (isEmpty(str)) {
            return 0;
        }
        return murmur2Hash(str.getBytes(), 0);
    }

    private static int murmur2Hash(final byte[] data, final int seed) {
        final int length = data.length;

        final int r = 24;
        final int m = 0x5BD1E995;
        int h = seed ^ length;
        // The input is consumed as whole 4-byte little-endian blocks. For example, 7 bytes give
        // one block here and r1 = 3 tail bytes below.
        final int length4 = length >> 2;

        for (int i = 0; i < length4; i++) {
            final int i4 = i << 2;
            int k = data[i4 + 3];
            k = k << 8;
            k = k | (data[i4 + 2] & 0xff);
            k = k << 8;
            k = k | (data[i4 + 1] & 0xff);
            k = k << 8;
            k = k | (data[i4 + 0] & 0xff);
            k *= m;
            k ^= k >>> r;
            k *= m;
            h *= m;
            h ^= k;
        }

        int r1 = length - (length4 << 2);
        if (r1 != 0) {
            if (r1 >= 3) {
                h ^= data[length - 3] << 16;
            }
            if (r1 >= 2) {
                h ^= data[length - 2] << 8;
            }
            if (r1 >= 1) {
                h ^= data[length - 1];
            }
            h *= m;
        }

        h ^= h >>> 13;
        h *= m;
        h ^= h >>> 15;

        return h;
    }

    /**
     * Null or empty input is returned unchanged. A negative length on a non-empty value makes
     * substring throw.
     */
    public static String truncate(String value, int length) {
        if (isEmpty(value)) {
            return value;
        } else {
            if (value.length() > length) {
                return value.substring(0, length);
            }
            return value;
        }
    }

    public static boolean areEqual(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text != null && part != null && text.toString().contains(part);
    }

    public static boolean containsAny(CharSequence text, CharSequence... parts) {
        if (parts != null) {
            for (CharSequence part : parts) {
                if (contains(text, part)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean startsWith(CharSequence text, CharSequence prefix) {
        return text != null && prefix != null && text.toString().startsWith(prefix.toString());
    }

    public static boolean endsWith(CharSequence text, CharSequence suffix) {
        return text != null && suffix != null && text.toString().endsWith(suffix.toString());
    }
}

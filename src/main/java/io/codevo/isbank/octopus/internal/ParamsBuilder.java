package io.codevo.isbank.octopus.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Collects up to 32 validated pairs; entries holds them flat as key, value, key, value.
 */
final class ParamsBuilder implements MapBuilder {
    private static final StringPairs EMPTY = StringPairs.wrap(Collections.emptyList());
    private final List entries = new ArrayList();
    int count = 0;

    private static boolean isValidKey(String str) {
        if (str == null) {
            return false;
        }
        if (str.length() > 256 || str.isEmpty() || isNonLowerAlnum(str.charAt(0))) {
            return false;
        }
        boolean z = false;
        for (int i = 1; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (isInvalidKeyChar(charAt)) {
                return false;
            }
            if (charAt == '@') {
                if (z) {
                    return false;
                }
                // One '@' at most, at index 240 or earlier.
                if (i > 240) {
                    return false;
                }
                // Characters after the '@' must number 1 to 13; e.g. "a@b" gives 1.
                int length = (str.length() - i) - 1;
                if (length > 13 || length == 0) {
                    return false;
                }
                z = true;
            }
        }
        return z || isDigitOrNonAlpha(str.charAt(0));
    }

    private static boolean isNonLowerAlnum(char c) {
        return (c < 'a' || c > 'z') && isDigitOrNonAlpha(c);
    }

    /**
     * True for any character outside '0'..'9'.
     */
    private static boolean isDigitOrNonAlpha(char c) {
        return c < '0' || c > '9';
    }

    private static boolean isInvalidKeyChar(char c) {
        return isNonLowerAlnum(c) && c != '_' && c != '-' && c != '@' && c != '*' && c != '/';
    }

    /**
     * A value is 1 to 256 printable ASCII chars from space to '~', with no comma or '=' and no
     * trailing space.
     */
    private static boolean isValidValue(String str) {
        if (str == null || str.isEmpty() || str.length() > 256 || str.charAt(str.length() - 1) == ' ') {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c == ',' || c == '=' || c < ' ' || c > '~') {
                return false;
            }
        }
        return true;
    }

    @Override
    public MapBuilder withAll(Map map) {
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put((String) entry.getKey(), (String) entry.getValue());
        }
        return this;
    }

    public MapBuilder put(String str, String str2) {
        // Invalid pairs are dropped silently. Once 32 pairs are held, every put is ignored, even
        // for an existing key.
        if (isValidKey(str) && isValidValue(str2) && this.count < 32) {
            int i = 0;
            while (true) {
                if (i >= this.entries.size()) {
                    this.entries.add(str);
                    this.entries.add(str2);
                    this.count++;
                    break;
                } else if (((String) this.entries.get(i)).equals(str)) {
                    List list = this.entries;
                    String str3 = (String) list.get(i + 1);
                    this.entries.set(i + 1, str2);
                    if (str3 == null) {
                        this.count++;
                    }
                    break;
                } else {
                    i += 2;
                }
            }
        }
        return this;
    }

    @Override
    public HeaderMap build() {
        // With no pairs, the shared empty instance is returned.
        if (this.count == 0) {
            return emptyParams();
        }
        if (this.entries.size() == 2) {
            return StringPairs.wrap(new ArrayList(this.entries));
        }
        // Pairs are copied from the last entry back, so the result is in reverse insertion order:
        // putting a then b yields b, a. Null values are skipped.
        String[] strArr = new String[(this.count * 2)];
        int i = 0;
        int size = this.entries.size() - 2;
        while (size >= 0) {
            String str = (String) this.entries.get(size);
            String str2 = (String) this.entries.get(size + 1);
            if (str2 != null) {
                int i2 = i + 1;
                strArr[i] = str;
                i = i2 + 1;
                strArr[i2] = str2;
            }
            size -= 2;
        }
        return StringPairs.wrap(Arrays.asList(strArr));
    }

    static HeaderMap emptyParams() {
        return EMPTY;
    }
}

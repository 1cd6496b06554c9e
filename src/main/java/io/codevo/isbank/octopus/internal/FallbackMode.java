/*
 * Enumerates four fallback modes with consecutive codes 0 to 3, indexed by a static code-to-mode
 * map filled once all constants exist.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashMap;
import java.util.Map;

public enum FallbackMode {
    NO_FALLBACK(0),
    EC(1),
    BC(2),
    NO_KS(3);

    private final int code;
    private static final Map<Integer, FallbackMode> byCode = new HashMap<>();

    static {
        for (FallbackMode mode : values()) {
            byCode.put(mode.code, mode);
        }
    }

    FallbackMode(int code) {
        this.code = code;
    }

    public FallbackMode getNext() {
        // Looks up code plus one, so NO_KS yields null because no mode has code 4.
        return byCode.get(code + 1);
    }

    public int getCode() {
        return code;
    }

    public static FallbackMode fromCode(int code) {
        FallbackMode mode = byCode.get(code);
        // Unknown codes such as -1 or 7 map to NO_FALLBACK instead of null.
        return mode == null ? NO_FALLBACK : mode;
    }
}

/*
 * Maps the codes 1 to 3 to polarity constants through a static map built when the class loads.
 * fromCode returns null for any other code, such as 0.
 */
package io.codevo.isbank.octopus.internal;

import java.util.HashMap;
import java.util.Map;

public enum Polarity {
    POSITIVE(1),
    NEGATIVE(2),
    NEUTRAL(3),
    ;

    private static final Map<Integer, Polarity> codeMap = new HashMap<>();
    static {
        for (Polarity value : Polarity.values()) {
            codeMap.put(value.code, value);
        }
    }

    private final int code;
    Polarity(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static Polarity fromCode(int code) {
        return codeMap.get(code);
    }
}

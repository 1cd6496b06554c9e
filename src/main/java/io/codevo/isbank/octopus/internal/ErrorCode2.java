/*
 * Maps integer codes to error constants through a static map filled from values() when the class
 * loads. fromCode returns null for a code with no constant, such as 2.
 */
package io.codevo.isbank.octopus.internal;

import android.annotation.SuppressLint;

import java.util.HashMap;
import java.util.Map;

public enum ErrorCode2 {
    GENERAL(0),
    DEVICE_NOT_FOUND(1),
    ;

    @SuppressLint("UseSparseArrays")
    private static Map<Integer, ErrorCode2> codeMap = new HashMap<>();
    static {
        // If two constants shared a code, only the later one would stay in the map.
        for (ErrorCode2 code : ErrorCode2.values()) {
            codeMap.put(code.code, code);
        }
    }

    private final int code;
    ErrorCode2(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static ErrorCode2 fromCode(int code) {
        return codeMap.get(code);
    }
}

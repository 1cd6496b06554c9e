/*
 * Error kinds, each carrying a short code string exposed through the public final field.
 */
package io.codevo.isbank.octopus.internal;

public enum ErrorCode {
    DEVICE_PREPARATION_FAILED("a"),
    CANNOT_CREATE_DEVICE("b"),
    CANNOT_SEND_SCAN_RESULTS("c"),
    NOT_SPECIFIED("");

    public final String code;

    ErrorCode(String code) {
        this.code = code;
    }
}

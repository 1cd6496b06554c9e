/*
 * Holds an immutable code and message pair; both are fixed in the constructor and may be null.
 */
package io.codevo.isbank.octopus.checkup;

import io.codevo.isbank.octopus.internal.InternalApi;

@InternalApi
public class CheckupResponse {
    private final String code;
    private final String message;

    public CheckupResponse(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public String getCode() {
        return code;
    }
}

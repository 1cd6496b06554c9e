// Stand-in for Huawei HMS Core's com.huawei.hms.common.ApiException (HMS is not served by any
// registry here): the error that HMS calls throw, with its status code.
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}

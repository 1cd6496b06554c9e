/*
 * Mutable holder for a check outcome: a numeric code, a message, a raw list of details and a
 * ResultType handler. Each is set and read through its own accessor, with no validation and no
 * defaults beyond null.
 */
package io.codevo.isbank.octopus.internal;

import java.util.List;

public class CheckResult {

    private Long code;
    private String message;
    private List details;
    private ResultType handler;

    public Long getCode() {
        return code;
    }

    public void setHandler(ResultType handler) {
        this.handler = handler;
    }

    public void setCode(Long code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDetails(List details) {
        this.details = details;
    }

    public List getDetails() {
        return details;
    }

    public String getMessage() {
        return message;
    }

    public ResultType getHandler() {
        return handler;
    }
}

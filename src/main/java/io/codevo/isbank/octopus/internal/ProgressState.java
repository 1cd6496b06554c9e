/*
 * Four progress states, each tied to a fixed code that getCode returns: 1 for NOT_COMPLETED
 * through 4 for SUCCESS.
 */
package io.codevo.isbank.octopus.internal;

public enum ProgressState {

    NOT_COMPLETED(1),
    WAITING_FOR_NETWORK(2),
    FAIL(3),
    SUCCESS(4);

    private final int code;

    ProgressState(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

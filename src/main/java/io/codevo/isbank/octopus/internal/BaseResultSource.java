package io.codevo.isbank.octopus.internal;

public abstract class BaseResultSource implements Request2<ListedResult> {
    /**
     * Default result is flagged true with a null list, so callers must handle the null.
     */
    protected static ListedResult defaultResult() {
        return new ListedResult(true, null);
    }
}

/*
 * Groups request results under an optional name and decides at construction whether every result
 * is present and enabled. getFailures builds a fresh list on each call from the same items,
 * keeping only results that are present and disabled. A null result therefore makes allPassed
 * false but never shows up among the failures.
 */
package io.codevo.isbank.octopus.internal;

import java.util.LinkedList;
import java.util.List;

/**
 * TLDR Group of check request results.
 * @param <R> Boolean payload
 */
public final class CheckGroup<R extends BooleanPayload> {

    private final String name;

    private final List<RequestResult<R>> items;

    private final boolean allPassed;

    public CheckGroup(final List<RequestResult<R>> items) {
        this(null, items);
    }

    public CheckGroup(final String name, final List<RequestResult<R>> items) {
        this.name = name;
        this.items = items;
        boolean passed = true;
        for (final RequestResult<R> item : items) {
            final R result = (R) item.getResult();
            // An empty list leaves allPassed true. Any single null or disabled result turns it
            // false for good.
            passed &= ((result != null) && result.isEnabled());
        }
        this.allPassed = passed;
    }

    public List<RequestResult<R>> getItems() {
        return items;
    }

    public List<RequestResult<R>> getFailures() {
        final List<RequestResult<R>> failures = new LinkedList<>();
        for (final RequestResult<R> item : items) {
            final R result = (R) item.getResult();
            if ((result != null) && !result.isEnabled()) {
                failures.add(item);
            }
        }
        return failures;
    }

}

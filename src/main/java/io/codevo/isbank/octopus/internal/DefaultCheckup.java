package io.codevo.isbank.octopus.internal;

public abstract class DefaultCheckup implements Request2<StringListResult> {
    /**
     * The default result passes, with a null list, like the other check bases.
     */
    protected static StringListResult createDefaultResult() {
        return new StringListResult(true, null);
    }
}

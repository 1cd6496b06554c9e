package io.codevo.isbank.octopus.internal;

public abstract class BaseResultProvider<T> implements CheckCallback<FlaggedListResult<T>> {

    /**
     * The default passes true and null to FlaggedListResult, so callers must handle the null.
     */
    protected FlaggedListResult createDefault() {
        return new FlaggedListResult<>(true, null);
    }
}

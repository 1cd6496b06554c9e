package io.codevo.isbank.octopus.internal;

public abstract class BaseResultProvider<T> implements Request2<ListResult2<T>> {

    /**
     * The default passes true and null to ListResult2, so callers must handle the null.
     */
    protected ListResult2 createDefault() {
        return new ListResult2<>(true, null);
    }
}

package io.codevo.isbank.octopus.internal;

public abstract class AbstractGenericResultProvider<T> implements Request2<TaggedListResult<T>> {

    /**
     * The result carries flag true and a null list, not an empty one, so consumers must handle the
     * null.
     */
    protected TaggedListResult emptyResult() {
        return new TaggedListResult<T>(true, null);
    }
}

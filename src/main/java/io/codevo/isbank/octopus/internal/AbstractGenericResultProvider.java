/*
 * Base for Request2 implementations that yield a ListResult2; emptyResult builds one from true and
 * a null list.
 */
package io.codevo.isbank.octopus.internal;

public abstract class AbstractGenericResultProvider<T> implements Request2<ListResult2<T>> {

    protected ListResult2 emptyResult() {
        return new ListResult2<T>(true, null);
    }
}

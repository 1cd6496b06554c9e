/*
 * Base for Request2 implementations that yield a ListResult2; emptyResult returns one built from
 * true and null.
 */
package io.codevo.isbank.octopus.internal;

public abstract class AbstractResultHolder<R> implements Request2<ListResult2<R>> {

    protected ListResult2 emptyResult() {
        return new ListResult2<R>(true, null);
    }
}

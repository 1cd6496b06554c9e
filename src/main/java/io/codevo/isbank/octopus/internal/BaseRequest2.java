/*
 * Base for requests whose result is a BooleanListResult, offering subclasses a default result of
 * (true, null).
 */
package io.codevo.isbank.octopus.internal;

public abstract class BaseRequest2<R> implements Request2<BooleanListResult<R>> {
    protected BooleanListResult<R> defaultResult() {
        return new BooleanListResult<>(true, null);
    }
}

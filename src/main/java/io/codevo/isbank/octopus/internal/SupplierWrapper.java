package io.codevo.isbank.octopus.internal;

import io.codevo.isbank.logvault.Supplier;

/**
 * Adapts a util Supplier to the logvault Supplier interface; the field is raw, so get() relies on
 * an unchecked cast to T.
 */
public class SupplierWrapper<T> implements Supplier<T> {
    private final io.codevo.isbank.octopus.util.Supplier supplier;

    public SupplierWrapper(io.codevo.isbank.octopus.util.Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        // Nothing is checked here, so a null wrapped supplier fails only when get() is first
        // called.
        return (T) supplier.get();
    }
}

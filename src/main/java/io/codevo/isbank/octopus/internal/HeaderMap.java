package io.codevo.isbank.octopus.internal;

import java.util.function.BiConsumer;

public interface HeaderMap {

    boolean isEmpty();

    void forEach(BiConsumer biConsumer);

    /**
     * Each call returns a new ParamsBuilder.
     */
    static MapBuilder builder() {
        return new ParamsBuilder();
    }
}

package io.codevo.isbank.octopus.internal;

/**
 * A named remote setting and the parser that reads its value.
 */
public interface ModuleSource<T> {
    String getName();

    StringParser<T> createTask();
}

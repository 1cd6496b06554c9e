package io.codevo.isbank.octopus.internal;

/**
 * A remote setting read as its raw text; with none the value is null.
 */
public class ModuleProvider implements ModuleSource<String> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyA.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new PassThroughStringConverter();
    }
}

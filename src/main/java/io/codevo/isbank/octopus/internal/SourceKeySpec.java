package io.codevo.isbank.octopus.internal;

public class SourceKeySpec implements ModuleSource<FlagFilter> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyL.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new VersionPairParser();
    }
}

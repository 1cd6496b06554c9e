package io.codevo.isbank.octopus.internal;

public class BooleanConfig implements ModuleSource<Boolean> {
    @Override
    public String getName() {
        return (String) ApiKeys.keyD.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new BooleanParam(false);
    }
}

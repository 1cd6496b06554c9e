package io.codevo.isbank.octopus.internal;

/**
 * Long option whose parameter is created with a default value of 0.
 */
public class LongConfig implements ModuleSource<Long> {
    @Override
    public String getName() {
        return (String) ApiKeys.keyU.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new LongParameter(0L);
    }
}

package io.codevo.isbank.octopus.internal;

public class HeaderConfig implements ModuleSource<TouchGuardConfig> {

    /**
     * The module name comes from ApiKeys.keyF. Each createTask call returns a new
     * ProbeFlagsProvider.
     */
    @Override
    public String getName() {
        return (String) ApiKeys.keyF.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new ProbeFlagsProvider();
    }
}

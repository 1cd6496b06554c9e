package io.codevo.isbank.octopus.internal;

public class RequestConfig implements ModuleSource<IntBounds> {

    /**
     * The module name comes from ApiKeys.keyR. Each createTask call returns a new RangeParameter.
     */
    @Override
    public String getName() {
        return (String) ApiKeys.keyR.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new RangeParameter();
    }
}

package io.codevo.isbank.octopus.internal;

/**
 * Integer option whose parser is created with a default value of 0.
 */
public class IntegerConfig implements ModuleSource<Integer> {
    private final Integer defaultValue = 0;

    @Override
    public String getName() {
        return (String) ApiKeys.keyC.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new IntegerValueParser(this.defaultValue);
    }
}

/*
 * Describes a config parameter whose name comes from ApiKeys.keyY and whose values are parsed by a
 * new CpuFlagsCheck.
 */
package io.codevo.isbank.octopus.internal;

public class StringConfigEntry implements ModuleSource<CheckupFlags> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyY.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new CpuFlagsCheck();
    }
}

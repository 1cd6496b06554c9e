/*
 * Describes a Long setting whose name is a decrypted key; each createTask call builds a new
 * LongParameter seeded with 0.
 */
package io.codevo.isbank.octopus.internal;

public class LongSettingSpec implements ModuleSource<Long> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyT.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new LongParameter(0L);
    }
}

/*
 * Registers a Long-typed module under a decrypted name, creating a LongParameter with a null value
 * for each task.
 */
package io.codevo.isbank.octopus.internal;

public class LongKeyProvider implements ModuleSource<Long> {

    @Override
    public String getName() {
        return (String) KeyIds.keyM.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new LongParameter(null);
    }
}

package io.codevo.isbank.octopus.internal;

/**
 * Each createTask call returns a new StringConfigParser. The name is decrypted on every getName
 * call.
 */
public class DefaultProvider implements ModuleSource<ValidityCheck> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyI.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new StringConfigParser();
    }
}

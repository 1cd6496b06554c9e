package io.codevo.isbank.octopus.internal;

/**
 * Module source whose name comes from a decrypted key and whose task is a new BooleanParam(false)
 * on every createTask call.
 */
public class StatusCheck implements ModuleSource<Boolean> {

    @Override
    public String getName() {
        return (String) ApiKeys.statusCheckName.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new BooleanParam(false);
    }
}

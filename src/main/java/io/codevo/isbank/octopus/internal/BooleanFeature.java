package io.codevo.isbank.octopus.internal;

/**
 * Task starts from a BooleanParam set to false. The name is decrypted on every call.
 */
public class BooleanFeature implements ModuleSource<Boolean> {
    public BooleanFeature() {
        super();
    }

    @Override
    public StringParser createTask() {
        return new BooleanParam(false);
    }

    @Override
    public String getName() {
        return (String) ApiKeys.keyB.decrypt();
    }
}

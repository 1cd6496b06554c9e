package io.codevo.isbank.octopus.internal;

/**
 * Hands out the parsed value of a remote setting (RemoteConfigStore: the loaded value, else the
 * setting's default). Callers cast the value to the setting's type.
 */
public interface ParamResolver {

    Object resolve(ModuleSource source);
}

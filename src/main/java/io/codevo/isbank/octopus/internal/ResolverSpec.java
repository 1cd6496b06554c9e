/*
 * Names itself by a decrypted key and creates a new ConfigParser on each createTask call.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Map;

public class ResolverSpec implements ModuleSource<Map<String, ConfigItem>> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyO.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new ConfigParser();
    }
}

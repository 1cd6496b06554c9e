/*
 * Module source for a map of Flag values. Its name comes from a decrypted key, and each call to
 * createTask returns a new BooleanMapParser.
 */
package io.codevo.isbank.octopus.internal;

import java.util.Map;

public class DataSourceProvider implements ModuleSource<Map<String, Flag>> {
    @Override
    public String getName() {
        return (String) ApiKeys.keyK.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new BooleanMapParser();
    }
}

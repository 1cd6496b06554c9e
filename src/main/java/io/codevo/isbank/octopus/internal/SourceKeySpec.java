/*
 * Names itself by a decrypted key and returns a new VersionPairParser, typed as StringParser, on
 * each createTask call.
 */
package io.codevo.isbank.octopus.internal;

public class SourceKeySpec implements ModuleSource<FlagFilter> {

    @Override
    public String getName() {
        return (String) ApiKeys.keyL.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new VersionPairParser();
    }
}

/*
 * A ModuleSource whose name is a decrypted constant and whose createTask returns a new
 * PassThroughStringConverter on each call.
 */
package io.codevo.isbank.octopus.internal;

public class NamedProvider implements ModuleSource<String> {
    @Override
    public String getName() {
        return (String) ApiKeys.keyV.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new PassThroughStringConverter();
    }
}

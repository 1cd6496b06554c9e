/*
 * Module source for DeviceStateQuery: its name is a decrypted constant, and each createTask call
 * returns a new ObserverConfigParser.
 */
package io.codevo.isbank.octopus.internal;

public class RemoteSettingsProvider implements ModuleSource<DeviceStateQuery> {

    @Override
    public String getName() {
        return (String) ApiKeys.nameKey.decrypt();
    }

    @Override
    public StringParser createTask() {
        return new ObserverConfigParser();
    }

}

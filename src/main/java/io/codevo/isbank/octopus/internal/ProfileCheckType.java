/*
 * A ModuleSource whose name comes from an encrypted constant and whose tasks are new IntParam
 * objects.
 */
package io.codevo.isbank.octopus.internal;

public class ProfileCheckType implements ModuleSource<DetectionFlags> {
    @Override
    public String getName() {
        return (String) ApiKeys.keyJ.decrypt();
    }

    @Override
    public OptionType createTask() {
        return new IntParam();
    }
}

/*
 * A DeviceOwner with its extras that also supplies a non-null name.
 */
package io.codevo.isbank.sealmfa;

import org.jetbrains.annotations.NotNull;

public interface NamedDeviceOwner extends
        DeviceOwner,
        DeviceOwner.DeviceOwnerExtras {
    @NotNull String getName();
}

package io.codevo.isbank.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Key service is used to manage keys that are created.
 */
@MarkerAnnotation
public interface IKeyService {

    /**
     * Gets fingerprint of the device.
     *
     * @return Fingerprint of the device.
     */
    @Nullable
    String getFingerPrint();

    /**
     * Gets {@link DeviceOwner} object for given identifier.
     *
     * @param keyIdentifier Name or identifier of the key owner.
     * @return {@link DeviceOwner} object for given key identifier.
     */
    @Nullable
    DeviceOwner getDeviceOwner(@NotNull final String keyIdentifier);

    /**
     * Gets {@link DeviceOwner} objects that are created.
     *
     * @return {@link DeviceOwner} objects that are created.
     */
    @NotNull
    List<DeviceOwner> getDeviceOwnerList();

    /**
     * Gets default {@link DeviceOwner}.
     *
     * @return Default {@link DeviceOwner}.
     */
    @Nullable
    DeviceOwner getDefaultDeviceOwner();

    /**
     * Sets {@link DeviceOwner} identified by given key identifier as default {@link DeviceOwner}.
     *
     * @param keyIdentifier Name or identifier of the key owner.
     * @return whether the default {@link DeviceOwner} is set.
     */
    boolean setDefaultDeviceOwner(@NotNull final String keyIdentifier);

    /**
     * Sets a {@link DeviceOwner} as default {@link DeviceOwner}.
     *
     * @param deviceOwner {@link DeviceOwner} to set as default.
     * @return whether the given {@link DeviceOwner} is set as default {@link DeviceOwner}.
     */
    boolean setDefaultDeviceOwner(@NotNull final DeviceOwner deviceOwner);
}

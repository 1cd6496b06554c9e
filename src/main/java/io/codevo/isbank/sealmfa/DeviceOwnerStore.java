package io.codevo.isbank.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The device owners (the activated users) and the activation session (written from its
 * implementation SealMfaManager and its caller DeviceOwnerKeyService).
 */
public interface DeviceOwnerStore
{
    @Nullable
    NamedDeviceOwner getDefaultDeviceOwner();

    @Nullable
    NamedDeviceOwner getDeviceOwner(@NotNull final String ownerId);

    @NotNull
    List<NamedDeviceOwner> getDeviceOwnerList();

    boolean setDefaultDeviceOwner(@NotNull final String ownerId);

    @NotNull
    NamedDeviceOwner activateDevice(@NotNull final String ownerId);

    boolean isRegistered();

    void removeDeviceOwner(@NotNull final String ownerId);

    @Nullable
    NamedDeviceOwner findDeviceOwnerById(@NotNull final String ownerId);

    @NotNull
    PendingDeviceOwner startSession(@NotNull final String ownerId);

    void endSession();

    @Nullable
    PendingDeviceOwner getSession();

    void clearAllData();
}

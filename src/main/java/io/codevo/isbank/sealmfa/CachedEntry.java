package io.codevo.isbank.sealmfa;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

/**
 * One cached preference store of the SDK (written from its implementation EncryptedPreferences and
 * its callers DeviceOwnerStorage and ObjectRegistry): typed values under keys, each read passed
 * through the given callback; the three-argument getters say whether to take the read lock.
 */
public interface CachedEntry
{
    @NotNull
    String getKey();

    void evict();

    /** Marks the entry for loading again on its next read. */
    void reset();

    /** Removes every value of the entry, and its file. */
    void clear();

    boolean isInitialized();

    void markInitialized();

    boolean containsKey(@NotNull final String key);

    void remove(@NotNull final String key);

    @Nullable
    byte[] getBytes(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    byte[] getBytes(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    Date getDate(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    Date getDate(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    JSONObject getJson(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    JSONObject getJson(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    Boolean getBoolean(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    Boolean getBoolean(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    Integer getInt(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    Integer getInt(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    String getString(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    String getString(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    Long getLong(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    Long getLong(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    @Nullable
    Double getDouble(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner);

    @Nullable
    Double getDouble(@NotNull final String key, @NotNull final DeviceOwnerCallback isDeviceOwner, final boolean shouldLock);

    void putString(@NotNull final String key, @NotNull final String value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putBoolean(@NotNull final String key, final boolean value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putInt(@NotNull final String key, final int value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putLong(@NotNull final String key, final long value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putDouble(@NotNull final String key, final double value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putDate(@NotNull final String key, @NotNull final Date value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putBytes(@NotNull final String key, @NotNull final byte[] value, @NotNull final DeviceOwnerCallback isDeviceOwner);

    void putJson(@NotNull final String key, @NotNull final JSONObject value, @NotNull final DeviceOwnerCallback isDeviceOwner);
}

/*
 * Declares a store, keyed by string alias, for strings, byte arrays, integers and booleans, with
 * operations to remove, erase, reset, flush and clear. Most getters are @Nullable, so callers must
 * handle a null result. The WithFallback variants take an extra boolean that the caller passes
 * through to the implementation. The store also keeps device-owner records: listeners and
 * callbacks are registered, owners are listed, looked up, made default or revoked, and their
 * extras are edited through OwnerRecordEditor.
 */
package io.codevo.isbank.sealmfa;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SecureStorage
{
    void putString(@NotNull final String alias, @NotNull final String string);

    @Nullable
    String getString(@NotNull final String alias);

    void putBytes(@NotNull final String alias, @NotNull final byte[] bytes, @NotNull final String label,
                  final boolean b);

    @Nullable
    byte[] getBytes();

    @Nullable
    byte[] getEncodedValue(@NotNull final String labels, @NotNull final String regex,
                           final boolean b);

    void putInteger(@NotNull final String alias, final int i);

    @Nullable
    Integer getInteger(@NotNull final String alias);

    void remove(@NotNull final String alias);

    void registerListener(@NotNull final PendingDeviceOwner pendingDeviceOwner);

    void putBoolean(@NotNull final String alias, final boolean b);

    @Nullable
    Boolean getBoolean(@NotNull final String alias);

    void registerCallback(@NotNull final DeviceOwnerCallback deviceOwnerCallback);

    @NotNull
    List<NamedDeviceOwner> getDeviceOwnerList();

    /**
     * Returns a boolean, so the caller can tell whether the default was set.
     */
    boolean setDefaultDeviceOwner(@NotNull final String deeplink);

    @Nullable
    NamedDeviceOwner getDeviceOwner(@NotNull final String path);

    @Nullable
    NamedDeviceOwner getDefaultDeviceOwner();

    @Nullable
    Integer getIntegerWithFallback(@NotNull final String alias, final boolean b);

    @Nullable
    String getStringWithFallback(@NotNull final String alias, final boolean b);

    void putBytesWithFlag(@NotNull final String alias, @NotNull final byte[] bytes, final boolean forceFallback);

    @Nullable
    byte[] getBytesWithFallback(@NotNull final String path, final boolean b);

    @Nullable
    Boolean getBooleanWithFallback(@NotNull final String alias, final boolean b);

    interface OwnerRecordEditor extends NamedDeviceOwner, DeviceOwner.DeviceOwnerExtras
    {
        @Nullable
        OwnerRecordEditor withAttribute(@NotNull final OwnerAttribute ownerAttribute);

        void save();
    }
    
    @Nullable
    String getToken();

    boolean containsKey(@NotNull final String token);

    void reset();

    void flush();

    void erase(@NotNull final String alias);

    void importBytes(@NotNull final byte[] userId);

    void setPushToken(@NotNull final String pushToken);

    /**
     * Accepts a null userId, yet is declared never to return null.
     */
    @NotNull
    OwnerRecordEditor getOwnerExtras(@Nullable String userId);

    void discard(@NotNull String alias);

    void revoke(@NotNull String ownerId);

    void clear();

}

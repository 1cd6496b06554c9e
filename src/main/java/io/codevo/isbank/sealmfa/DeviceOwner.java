package io.codevo.isbank.sealmfa;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Represents a device owner
 */
@PublicApi
public interface DeviceOwner {

    /**
     * Gets the display name of the owner.
     */
    @Nullable
    String getDisplayName();

    /**
     * Gets the owner id.
     */
    @NotNull
    String getOwnerId();

    /**
     * Gets extras of the device owner. The extras allow to store custom parameters by the mobile application.
     */
    @NotNull
    DeviceOwnerExtras extras();

    /**
     * Gets profile picture of the device owner.
     */
    @Nullable
    byte[] getProfilePicture();

    /**
     * Gets owner type of the device owner.
     */
    @Nullable
    OwnerType getOwnerType();

    /**
     * Gets the extra of the device owner as a string.
     */
    @Nullable
    String getString(@NotNull String key);

    /**
     * Gets the extra of the device owner as a boolean.
     */
    @Nullable
    Boolean getBoolean(@NotNull String key);

    /**
     * Gets the extra of the device owner as an int.
     */
    @Nullable
    Integer getInteger(@NotNull String key);

    /**
     * Gets the extra of the device owner as a byte array.
     */
    @Nullable
    byte[] getByteArray(@NotNull String key);

    /**
     * Gets the extra of the device owner as a long.
     */
    @Nullable
    Long getLong(@NotNull String key);

    /**
     * Gets the extra of the device owner as a double.
     */
    @Nullable
    Double getDouble(@NotNull String key);

    /**
     * Gets the extra of the device owner as a date.
     */
    @Nullable
    Date getDate(@NotNull String key);

    /**
     * The value returned by getOwnerType, which may be null. It is set through
     * DeviceOwnerExtras.setOwnerType and cleared with removeOwnerType. Code that switches over it
     * must handle both constants and the null case.
     */
    @PublicApi
    enum OwnerType {
        /**
         * Individual account type.
         */
        INDIVIDUAL,
        /**
         * Corporate account type.
         */
        CORPORATE
    }

    /**
     * Represents extra data of the device owner which can be set via the methods in <a><b>DeviceOwner</b></a>.
     */
    @PublicApi
    interface DeviceOwnerExtras {
        /**
         * Sets display name for the device owner.
         */
        @NotNull DeviceOwnerExtras setDisplayName(@NotNull String displayName);

        /**
         * Removes the display name.
         */
        @NotNull DeviceOwnerExtras removeDisplayName();

        /**
         * Sets profile picture for the device owner.
         */
        @NotNull DeviceOwnerExtras setProfilePicture(@NotNull byte[] profilePicture);

        /**
         * Removes the profile picture.
         */
        @NotNull DeviceOwnerExtras removeProfilePicture();

        /**
         * Sets owner type for the device owner.
         */
        @NotNull DeviceOwnerExtras setOwnerType(@NotNull OwnerType ownerType);

        /**
         * Removes the owner type.
         */
        @NotNull DeviceOwnerExtras removeOwnerType();

        /**
         * Sets an extra value for a key as string.
         */
        @NotNull DeviceOwnerExtras putString(@NotNull String key, @NotNull String value);

        /**
         * Sets an extra value for a key as boolean.
         */
        @NotNull DeviceOwnerExtras putBoolean(@NotNull String key, boolean value);

        /**
         * Sets an extra value for a key as integer.
         */
        @NotNull DeviceOwnerExtras putInteger(@NotNull String key, int value);

        /**
         * Sets an extra value for a key as byte array.
         */
        @NotNull DeviceOwnerExtras putByteArray(@NotNull String key, @NotNull byte[] value);

        /**
         * Sets an extra value for a key as long.
         */
        @NotNull DeviceOwnerExtras putLong(@NotNull String key, long value);

        /**
         * Sets an extra value for a key as double.
         */
        @NotNull DeviceOwnerExtras putDouble(@NotNull String key, double value);

        /**
         * Sets an extra value for a key as date.
         */
        @NotNull DeviceOwnerExtras putDate(@NotNull String key, @NotNull Date value);

        /**
         * Removes the value of 1 extra.
         */
        @NotNull DeviceOwnerExtras remove(@NotNull String key);

        /**
         * Commits the changes of the extra parameters.
         */
        void commit();

        /**
         * Applies the changes of the extra parameters.
         */
        boolean apply();

        /**
         * Posts the changes of the extra parameters.
         */
        @NotNull DeviceOwnerExtras post();
    }
}

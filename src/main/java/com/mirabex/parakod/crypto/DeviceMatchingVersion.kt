package com.mirabex.parakod.crypto

/**
 * Version of the device matching a device was registered with; sent as the migration request's
 * version.
 */
enum class DeviceMatchingVersion(val value: Int) {
    V1(1);

    companion object {
        /** The version this build registers devices with. */
        val CURRENT = V1

        fun fromValue(value: Int): DeviceMatchingVersion? = values().firstOrNull { it.value == value }
    }
}

package com.mirabex.parakod.crypto.migration

/**
 * Moves a matched device's registration to the current DeviceMatchingVersion.
 */
interface DeviceMatchingMigration {

    fun migrate()

    /** Where the version that the server holds for this device comes from. */
    interface VersionDataSource {
        fun getVersion(): Int?
    }

    enum class MigrationStatus {
        NOT_REQUIRED,
        REQUIRED,
        COMPLETED,
        FAILED
    }
}

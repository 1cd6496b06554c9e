/*
 * Declares one hook that takes a remote version source, a device matching version and a desired
 * status, and returns a migration status or null.
 */
package com.mirabex.parakod.crypto.migration

import com.mirabex.parakod.crypto.DeviceMatchingVersion

interface MigrationHandler {
    fun resolveMigrationStatus(
        remoteDataSource: DeviceMatchingMigration.VersionDataSource,
        deviceMatchingVersion: DeviceMatchingVersion,
        desiredStatus: DeviceMatchingMigration.MigrationStatus
    ): DeviceMatchingMigration.MigrationStatus?
}

/*
 * Implements DeviceOwnerStore by forwarding owner lookups to a SecureStorage and device-key
 * queries to a KeyManager2, while keeping one pending session in memory. A caller opens a session
 * with startSession. activateDevice then turns the pending owner into a registered
 * DeviceOwnerWrapper and clears the session, while endSession drops it without registering.
 * Removal erases one owner's data and key, or wipes everything through clearAllData when that
 * owner is the last one. State-changing calls log tagged messages and rethrow any failure after
 * logging it.
 */
package io.codevo.isbank.sealmfa

class SealMfaManager(
    private val keyStore: KeyNegotiator,
    private val deviceOwnerStore: SecureStorage,
    private val sessionStore: KeyManager2,
    private val encryptor: SealClient
) : DeviceOwnerStore {

    /**
     * Holds at most one pending owner: startSession overwrites it, and activateDevice and
     * endSession set it back to null.
     */
    private var pendingSession: PendingDeviceOwner? = null

    override fun getDefaultDeviceOwner(): NamedDeviceOwner? {
        return deviceOwnerStore.getDefaultDeviceOwner()
    }

    override fun getDeviceOwner(ownerId: String): NamedDeviceOwner? {
        return deviceOwnerStore.getDeviceOwnerList().firstOrNull { it.ownerId == ownerId }
    }

    override fun getDeviceOwnerList(): List<NamedDeviceOwner> {
        return deviceOwnerStore.getDeviceOwnerList()
    }

    override fun setDefaultDeviceOwner(ownerId: String): Boolean {
        return deviceOwnerStore.setDefaultDeviceOwner(ownerId)
    }

    /**
     * Throws IllegalStateException when no session is pending. The ownerId argument is written
     * into certificateChain and is never compared with the pending owner's ownerId.
     */
    override fun activateDevice(ownerId: String): NamedDeviceOwner {
        val activatedDeviceOwner = try {
            val pendingDeviceOwner =
                pendingSession ?: throw IllegalStateException(EncodedStringsC.MISSING_SESSION.value())

            pendingDeviceOwner.certificateChain = ownerId
            deviceOwnerStore.registerListener(pendingDeviceOwner)
            deviceOwnerStore.reset()

            val deviceOwner = DeviceOwnerWrapper(pendingDeviceOwner, deviceOwnerStore)
            // The session is cleared only after the wrapper is built, so a failure above leaves it
            // pending for the error log and for a retry.
            pendingSession = null
            deviceOwner
        } catch (e: Throwable) {
            SealLog.logError("\$AMS1\$", e)
            // This shows the pending ownerId, or null when the failure was the missing session.
            SealLogDelegate.errorWithCause("${EncodedStringsC.ACTIVATE_FAILED.value()} ${pendingSession?.ownerId}", e)
            throw e
        }
        SealLog.log("\$AMS0\$")
        return activatedDeviceOwner
    }

    override fun isRegistered(): Boolean {
        // Registration is judged only by whether a device public key exists, not by the owner
        // list.
        return sessionStore.getDevicePublicKey() != null
    }

    override fun removeDeviceOwner(ownerId: String) {
        try {
            SealLog.log("\$AMS5\$ " + ownerId)
            val deviceOwnerList = deviceOwnerStore.getDeviceOwnerList()

            // For example, with owners [A], removing A wipes everything. With [A, B], removing A
            // erases only A's stored data and key. An empty list also leads to a full wipe.
            if (deviceOwnerList.isEmpty() || (deviceOwnerList.size == 1 && deviceOwnerList[0].ownerId == ownerId)) {
                clearAllData()
            } else {
                deviceOwnerStore.erase(ownerId)
                sessionStore.deleteKey(ownerId)
            }
            SealLog.log("\$AMS6\$ " + ownerId)
        } catch (e: Throwable) {
            SealLog.logError("\$AMS7\$ " + ownerId, e)
            throw e
        }
    }

    override fun findDeviceOwnerById(ownerId: String): NamedDeviceOwner? {
        return deviceOwnerStore.getDeviceOwnerList().firstOrNull {
            // This matches the value stored under each owner's key alias, not the owner's own
            // ownerId, and returns the first hit or null.
            sessionStore.getKeyValue(sessionStore.getKeyAlias(it.ownerId)) == ownerId
        }
    }

    override fun startSession(ownerId: String): PendingDeviceOwner {
        // Any earlier pending owner is replaced without notice.
        return PendingDeviceOwner(ownerId).also { pendingSession = it }
    }

    override fun endSession() {
        pendingSession = null
    }

    override fun getSession(): PendingDeviceOwner? {
        return pendingSession
    }

    /**
     * The steps run in order, so the first throw skips the rest, including the negotiation and
     * encryptor restarts, and is logged and rethrown.
     */
    override fun clearAllData() {
        try {
            SealLog.log("\$AMS2\$")

            sessionStore.removeDeviceKey()
            deviceOwnerStore.remove(PreferenceKeys.PreferenceGroup.DEVICE_INFO.key)
            deviceOwnerStore.remove(PreferenceKeys.PreferenceGroup.AGREED_ENCRYPTION_PREFERENCE.key)
            deviceOwnerStore.remove(PreferenceKeys.PreferenceGroup.PUSH_TOKEN.key)
            deviceOwnerStore.remove(PreferenceKeys.PreferenceGroup.ACTIVATION.key)
            deviceOwnerStore.remove(PreferenceKeys.PreferenceGroup.MTLS_KEYSTORE.key)
            deviceOwnerStore.clear()

            // In-memory registries, key negotiation and the encryptor are reset only after the
            // device key and all stored preferences are gone.
            ObjectRegistry.getInstance().purgeMatching()
            keyStore.restartNegotiation()
            encryptor.clear()
            SealLog.log("\$AMS3\$")
        } catch (e: Throwable) {
            SealLog.logError("\$AMS4\$", e)
            throw e
        }
    }
}

package io.codevo.isbank.sealmfa

/**
 * The device-owner storage in use, for the key store guard to reset when its keys are lost.
 */
object DeviceOwnerStoreProvider {

    @Volatile
    private var store: SecureStorage? = null

    fun register(storage: SecureStorage) {
        store = storage
    }

    fun current(): SecureStorage? = store
}

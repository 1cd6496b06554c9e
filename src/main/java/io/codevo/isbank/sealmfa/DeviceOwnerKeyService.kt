/*
 * Answers device-owner lookups and default-owner changes by passing each call straight to the
 * owner store, and gives the key manager's device key alias as the fingerprint. It keeps no state
 * of its own, so every result comes from the injected repository or key manager.
 */
package io.codevo.isbank.sealmfa

class DeviceOwnerKeyService(val repository: DeviceOwnerStore, val keyStore: KeyManager2): IKeyService {
  override fun getFingerPrint(): String? = keyStore.deviceKeyAlias

  override fun getDeviceOwner(ownerId: String): DeviceOwner? {
    return repository.getDeviceOwner(ownerId)
  }

  override fun getDeviceOwnerList(): List<DeviceOwner?> {
    return repository.deviceOwnerList as List<DeviceOwner?>
  }

  override fun getDefaultDeviceOwner(): DeviceOwner? {
    return repository.defaultDeviceOwner
  }

  override fun setDefaultDeviceOwner(ownerId: String): Boolean {
    return repository.setDefaultDeviceOwner(ownerId)
  }

  override fun setDefaultDeviceOwner(owner: DeviceOwner): Boolean {
    return repository.setDefaultDeviceOwner(owner.ownerId)
  }
}

/*
 * Presents one owner's stored record as a NamedDeviceOwner by forwarding every call to a record
 * editor taken from SecureStorage. The editor is fetched once, when the wrapper is built. After
 * that, every getter, setter and removal on one wrapper goes to that same editor, and the wrapper
 * keeps only the owner id. Setters return whatever DeviceOwnerExtras the editor returns, so
 * chained calls continue on that returned object rather than on the wrapper.
 */
package io.codevo.isbank.sealmfa

import io.codevo.isbank.sealmfa.DeviceOwner.DeviceOwnerExtras
import io.codevo.isbank.sealmfa.DeviceOwner.OwnerType
import java.util.Date

/**
 * Device owner whose data is read and written through its record editor in [SecureStorage].
 */
class DeviceOwnerWrapper(private val ownerId: String, storage: SecureStorage) : NamedDeviceOwner {
  /**
   * Looked up once from the owner id during construction; later calls never fetch the record
   * again.
   */
  val editor: SecureStorage.OwnerRecordEditor = storage.getOwnerExtras(ownerId)
  /**
   * Builds a wrapper for a pending owner by reusing its id; nothing else from the pending owner is
   * kept.
   */
  constructor(pendingDeviceOwner: PendingDeviceOwner, storage: SecureStorage) : this(
          pendingDeviceOwner.ownerId, storage)

  override fun getOwnerId(): String = ownerId

  /**
   * The name is read from the stored record through the editor, not taken from the id held here.
   */
  override fun getName(): String = editor.getName()

  override fun putString(key: String, value: String): DeviceOwnerExtras {
    return editor.putString(key, value)
  }

  override fun putBoolean(key: String, value: Boolean): DeviceOwnerExtras {
    return editor.putBoolean(key, value)
  }

  override fun putInteger(key: String, value: Int): DeviceOwnerExtras {
    return editor.putInteger(key, value)
  }

  override fun putDouble(key: String, value: Double): DeviceOwnerExtras {
    return editor.putDouble(key, value)
  }

  override fun putDate(key: String, value: Date): DeviceOwnerExtras {
    return editor.putDate(key, value)
  }

  override fun putByteArray(key: String, value: ByteArray): DeviceOwnerExtras {
    return editor.putByteArray(key, value)
  }

  override fun putLong(key: String, value: Long): DeviceOwnerExtras {
    return editor.putLong(key, value)
  }

  override fun getString(key: String): String? {
    return editor.getString(key)
  }

  override fun getBoolean(key: String): Boolean? {
    return editor.getBoolean(key)
  }

  override fun getInteger(key: String): Int? {
    return editor.getInteger(key)
  }

  override fun getDouble(key: String): Double? {
    return editor.getDouble(key)
  }

  override fun getDate(key: String): Date? {
    return editor.getDate(key)
  }

  override fun getByteArray(key: String): ByteArray? {
    return editor.getByteArray(key)
  }

  override fun getLong(key: String): Long? {
    return editor.getLong(key)
  }

  override fun remove(key: String): DeviceOwnerExtras {
    return editor.remove(key)
  }

  /**
   * Both finishing calls go straight to the editor: apply passes back the editor's Boolean result,
   * while commit gives the caller nothing back.
   */
  override fun apply(): Boolean {
    return editor.apply()
  }

  override fun commit() {
    editor.commit()
  }

  override fun extras(): DeviceOwnerExtras {
    return editor.extras()
  }

  override fun post(): DeviceOwnerExtras {
    return editor.post()
  }

  /**
   * Display name, owner type and profile picture each go through their own get, set and remove
   * calls on the editor, next to the generic keyed accessors.
   */
  override fun getDisplayName(): String? {
    return editor.getDisplayName()
  }

  override fun setDisplayName(displayName: String): DeviceOwnerExtras {
    return editor.setDisplayName(displayName)
  }

  override fun removeDisplayName(): DeviceOwnerExtras {
    return editor.removeDisplayName()
  }

  override fun getOwnerType(): OwnerType? {
    return editor.getOwnerType()
  }

  override fun setOwnerType(type: OwnerType): DeviceOwnerExtras {
    return editor.setOwnerType(type)
  }

  override fun removeOwnerType(): DeviceOwnerExtras {
    return editor.removeOwnerType()
  }

  override fun getProfilePicture(): ByteArray? {
    return editor.getProfilePicture()
  }

  override fun setProfilePicture(value: ByteArray): DeviceOwnerExtras {
    return editor.setProfilePicture(value)
  }

  override fun removeProfilePicture(): DeviceOwnerExtras {
    return editor.removeProfilePicture()
  }


}

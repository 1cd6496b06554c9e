package io.codevo.isbank.sealmfa

import android.content.Context
import org.json.JSONObject
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.UUID

/**
 * Persists device owner records as one JSON document under the ACTIVATION key of storage, and
 * keeps raw byte entries in files keyed by keyPrefix. Methods that pass encryptionKey need
 * registerCallback to have run first. Most of them catch Throwable, so without it they log and
 * return null, false or an empty list rather than throwing.
 */
internal class DeviceOwnerStorage(
    private val context: Context,
    private val keyPrefix: String,
    private val storage: CachedEntry,
) : SecureStorage {

    /**
     * Each keyPrefix gets its own name. That name is the parent for profile picture entries and
     * the directory that clear() deletes, so instances with different prefixes never share picture
     * files.
     */
    private val fileName = StorageStrings.fileNamePrefix.decode().toString() + keyPrefix

    private val memoryCache = ChainedProcessor()

    init {
        SealLog.log(TAG_STORAGE_INIT)
    }

    /**
     * Set only by registerCallback. Reading it before that throws
     * UninitializedPropertyAccessException, which the surrounding catch blocks turn into a logged
     * failure.
     */
    private lateinit var encryptionKey: DeviceOwnerCallback

    /**
     * Returned by getOwnerExtras when no real editor can be built, so callers never receive null.
     * Every read gives null, every write is a no-op returning this, and apply() reports false.
     */
    class EmptyDeviceOwnerEditor : SecureStorage.OwnerRecordEditor {

        init {
            SealLog.log(TAG_EDITOR_CREATED)
        }

        override fun getOwnerId(): String = "[EMPTY]"

        override fun getName(): String = "[EMPTY]"

        override fun getInteger(key: String): Int? = null

        override fun getLong(key: String): Long? = null

        override fun getDouble(key: String): Double? = null

        override fun putInteger(key: String, value: Int): DeviceOwner.DeviceOwnerExtras = this

        override fun putLong(key: String, value: Long): DeviceOwner.DeviceOwnerExtras = this

        override fun putDouble(key: String, value: Double): DeviceOwner.DeviceOwnerExtras = this

        override fun remove(key: String): DeviceOwner.DeviceOwnerExtras = this

        override fun apply(): Boolean = false

        override fun commit() {}

        override fun post(): DeviceOwner.DeviceOwnerExtras = this

        override fun extras(): DeviceOwner.DeviceOwnerExtras = this

        override fun withAttribute(attribute: OwnerAttribute): SecureStorage.OwnerRecordEditor = this

        override fun save() {}

        override fun getBoolean(key: String): Boolean? = null

        override fun getString(key: String): String? = null

        override fun getByteArray(key: String): ByteArray? = null

        override fun getDate(key: String): Date? = null

        override fun getOwnerType(): DeviceOwner.OwnerType? = null

        override fun getProfilePicture(): ByteArray? = null

        override fun getDisplayName(): String? = null

        override fun putBoolean(key: String, value: Boolean): DeviceOwner.DeviceOwnerExtras = this

        override fun putString(key: String, value: String): DeviceOwner.DeviceOwnerExtras = this

        override fun putByteArray(key: String, value: ByteArray): DeviceOwner.DeviceOwnerExtras = this

        override fun putDate(key: String, value: Date): DeviceOwner.DeviceOwnerExtras = this

        override fun setOwnerType(type: DeviceOwner.OwnerType): DeviceOwner.DeviceOwnerExtras = this

        override fun setProfilePicture(image: ByteArray): DeviceOwner.DeviceOwnerExtras = this

        override fun setDisplayName(name: String): DeviceOwner.DeviceOwnerExtras = this

        override fun removeOwnerType(): DeviceOwner.DeviceOwnerExtras = this

        override fun removeProfilePicture(): DeviceOwner.DeviceOwnerExtras = this

        override fun removeDisplayName(): DeviceOwner.DeviceOwnerExtras = this
    }

    override fun containsKey(key: String): Boolean = storage.containsKey(key)

    override fun getInteger(key: String): Int? = storage.getInt(key, memoryCache)

    override fun getBoolean(key: String): Boolean? = storage.getBoolean(key, memoryCache)

    override fun getString(key: String): String? = storage.getString(key, memoryCache)

    override fun putBoolean(key: String, value: Boolean) = storage.putBoolean(key, value, memoryCache)

    override fun putString(key: String, value: String) = storage.putString(key, value, memoryCache)

    override fun putInteger(key: String, value: Int) = storage.putInt(key, value, memoryCache)

    override fun remove(key: String) = storage.remove(key)

    /**
     * Removes filesDir/fileName with everything under it. A failed delete is only logged, so
     * callers cannot tell it failed.
     */
    override fun clear() {
        SealLog.log(TAG_STORAGE_CLEAR)
        try {
            File(context.filesDir, fileName).deleteRecursively()
        } catch (e: Throwable) {
            SealLog.logError(TAG_STORAGE_CLEAR_ERR, e)
        }
    }

    override fun revoke(fileKey: String) {
        SealLog.log("$TAG_REVOKE - $fileKey")
        EntryFactory.create(EntryType.FILE, fileKey)?.clear()
    }

    override fun reset() = ObjectRegistry.getInstance().clear()

    /**
     * Profile picture files for ownerId are cleared first, while its owner data still holds the
     * file key. Once the users entry is gone, that key can no longer be found.
     */
    override fun erase(ownerId: String) {
        try {
            SealLog.log("$TAG_STORAGE_ERASE $ownerId")
            // Picture cleanup failures are swallowed on purpose, so the record is still removed
            // even when its file cannot be cleared.
            try {
                getDeviceOwner(ownerId)?.let { getOwnerExtras(it.ownerId).save() }
            } catch (e: Throwable) {
                // ignore
            }
            // With no activation root, nothing is erased. A missing users object throws from
            // getJSONObject, and the outer catch logs it.
            val root = storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: return
            val json = root.getJSONObject(PreferenceKeys.PreferenceGroup.USERS.key) ?: return
            json.remove(ownerId)
            root.put(PreferenceKeys.PreferenceGroup.USERS.key, json)
            storage.putJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, root, encryptionKey)
        } catch (e: Throwable) {
            SealLog.logError("$TAG_STORAGE_ERASE_ERR $ownerId", e)
        }
    }

    /**
     * The id is not checked against the users list. getDefaultDeviceOwner copes with an unknown id
     * by falling back to the first owner. Returns false when no activation root exists yet.
     */
    override fun setDefaultDeviceOwner(ownerId: String): Boolean {
        try {
            val root = storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: return false
            root.put(PreferenceKeys.PreferenceGroup.DEFAULT_OWNER_ID.key, ownerId)
            storage.putJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, root, encryptionKey)
            return true
        } catch (e: Throwable) {
            SealLog.logError(TAG_SET_DEFAULT_ERR, e)
            val msg = StorageStrings.setDefaultErrorFormat.decode() as String
            SealLogDelegate.errorWithCause(String.format(msg, ownerId), e)
            return false
        }
    }

    override fun registerCallback(callback: DeviceOwnerCallback) {
        encryptionKey = callback
    }

    /**
     * Creates the activation root and users object when they are missing. An existing entry with
     * the same ownerId is replaced with empty owner data, and the new owner always becomes the
     * default.
     */
    override fun registerListener(profile: PendingDeviceOwner) {
        try {
            val context = storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: JSONObject()
            val users = try {
                context.getJSONObject(PreferenceKeys.PreferenceGroup.USERS.key) ?: JSONObject()
            } catch (e: Throwable) {
                JSONObject()
            }
            // Entry layout: CERTIFICATE_CHAIN holds the chain, which the editor's name getter
            // reads back. OWNER_DATA holds the editor's key-value pairs.
            val entry = JSONObject()
            entry.put(PreferenceKeys.PreferenceGroup.CERTIFICATE_CHAIN.key, profile.certificateChain)
            entry.put(PreferenceKeys.PreferenceGroup.OWNER_DATA.key, JSONObject())
            users.put(profile.ownerId, entry)
            context.put(PreferenceKeys.PreferenceGroup.USERS.key, users)
            context.put(PreferenceKeys.PreferenceGroup.DEFAULT_OWNER_ID.key, profile.ownerId)
            storage.putJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, context, encryptionKey)
        } catch (e: Throwable) {
            SealLog.logError(TAG_REGISTER_ERR, e)
            SealLogDelegate.errorWithCause(StorageStrings.registerErrorMessage.decode() as String, e)
        }
    }

    /**
     * Rebuilds the full owner list from storage on every call, so each lookup costs one read and
     * decode of the activation JSON.
     */
    override fun getDeviceOwner(ownerId: String): NamedDeviceOwner? = deviceOwnerList.firstOrNull { it.ownerId == ownerId }

    /**
     * Empty list gives null. A single owner is returned even when the stored default differs, and
     * the stored id is rewritten to match. With several owners, an unknown or missing default
     * falls back to the first one in the users object's key order.
     */
    override fun getDefaultDeviceOwner(): NamedDeviceOwner? {
        return try {
            val owners = deviceOwnerList
            val json = storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: return null
            // isNull is true for both an absent key and an explicit JSON null, so neither reaches
            // getString.
            val defaultId = if (json.isNull(PreferenceKeys.PreferenceGroup.DEFAULT_OWNER_ID.key)) {
                null
            } else {
                json.getString(PreferenceKeys.PreferenceGroup.DEFAULT_OWNER_ID.key)
            }
            if (owners.isEmpty()) {
                null
            } else if (owners.size == 1) {
                val owner = owners[0]
                if (owner.ownerId != defaultId) {
                    json.put(PreferenceKeys.PreferenceGroup.DEFAULT_OWNER_ID.key, owner.ownerId)
                    storage.putJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, json, encryptionKey)
                }
                return owner
            } else {
                return owners.firstOrNull { defaultId == it.ownerId } ?: owners.first()
            }
        } catch (e: Throwable) {
            SealLog.logError(TAG_DEFAULT_OWNER_ERR, e)
            SealLogDelegate.errorWithCause(StorageStrings.defaultOwnerErrorMessage.decode() as String, e)
            return null
        }
    }

    /**
     * Never throws. A missing activation root returns early out of the inline apply block, and a
     * missing users object is caught, so both yield an empty list.
     */
    override fun getDeviceOwnerList(): List<NamedDeviceOwner> {
        try {
            return ArrayList<NamedDeviceOwner>().apply {
                val context = storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: return emptyList()
                val keyIterator = context.getJSONObject(PreferenceKeys.PreferenceGroup.USERS.key).keys()
                while (keyIterator.hasNext()) add(DeviceOwnerWrapper(keyIterator.next(), this@DeviceOwnerStorage))
            }
        } catch (e: Throwable) {
            SealLog.logError(TAG_LIST_OWNER_ERR, e)
            return emptyList()
        }
    }

    /**
     * Edits one owner's OWNER_DATA. The root JSON is read once, on first access, and every later
     * step works on that copy. persist() writes the whole copy back, so changes made elsewhere
     * after that first read are replaced.
     */
    inner class DeviceOwnerEditorImpl(private val ownerId: String) : SecureStorage.OwnerRecordEditor {

        /**
         * By default a change stays in memory until apply(), post() or commit(). IMMEDIATE makes
         * every put and remove persist at once.
         */
        private var commitMode: OwnerAttribute = OwnerAttribute.ON_DEMAND

        /**
         * If the initializer throws, lazy does not cache the failure, so each later access tries
         * the read again.
         */
        private val rootObject: JSONObject by lazy {
            storage.getJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, encryptionKey) ?: run {
                SealLog.log(TAG_ROOT_ERROR)
                throw IllegalStateException((StorageStrings.activationMissingFormat.decode() as String).format(ownerId))
            }
        }

        /**
         * The `users` JSON object. This will store all owner records, each keyed by their owner identifier.
         * This property is lazily initialized, meaning it won't execute the underlying block of code until it's first accessed.
         *
         * When this getter is called, it retrieves the `users` object from the JSON root object.
         * If it fails (possibly because `users` doesn't exist), it logs the error and returns a new empty JSONObject as fallback.
         */
        private val usersObject by lazy {
            // Any failure, including a missing activation root, yields an empty object that is not
            // yet attached to rootObject. persist() attaches it.
            try {
                rootObject.getJSONObject(PreferenceKeys.PreferenceGroup.USERS.key)
            } catch (e: Throwable) {
                SealLog.logError(TAG_USERS_OBJECT, e)
                JSONObject()
            }
        }

        /**
         * A lazily-evaluated property that represents the data of the current Device Owner as a [JSONObject].
         *
         * It retrieves the JSONObject associated with the [ownerId] key from [usersObject].
         * If the retrieval process fails (i.e., the corresponding JSONObject does not exist for the [ownerId]),
         * the error is logged and a new, empty [JSONObject] is returned instead.
         *
         * This property allows you to manipulate the Device Owner's data directly as a JSONObject.
         */

        private val ownerEntry by lazy {
            try {
                usersObject.getJSONObject(ownerId)
            } catch (e: Throwable) {
                SealLog.logError(TAG_OWNER_ENTRY, e)
                JSONObject()
            }
        }

        /**
         * Lazy initialization of [ownerData], the owner's own key-value data.
         * When this getter is called, it retrieves the owner data object from [ownerEntry].
         * If it fails (possibly because it doesn't exist), it logs the error and returns a new empty JSONObject as fallback.
         */
        private val ownerData by lazy {
            try {
                ownerEntry.getJSONObject(PreferenceKeys.PreferenceGroup.OWNER_DATA.key)
            } catch (e: Throwable) {
                SealLog.logError(TAG_OWNER_DATA, e)
                JSONObject()
            }
        }

        /**
         * Errors are logged and swallowed, and this is returned either way so calls can be
         * chained. The caller cannot tell a failed put from a successful one.
         */
        private fun putValue(key: String, value: Any): SecureStorage.OwnerRecordEditor {
            try {
                ownerData.put(key, value)
                if (commitMode == OwnerAttribute.IMMEDIATE) {
                    persist()
                }
            } catch (e: Throwable) {
                SealLog.logError("$TAG_PUT_VALUE_ERR - $key", e)
                SealLogDelegate.logThrowable(e)
            }
            return this
        }

        /**
         * Persists the changes made to the [ownerData] to the underlying storage.
         *
         * If an identifier with [ownerId] doesn't exist in [usersObject], a new [JSONObject] is created
         * and updated with the changes in [ownerData]. The changes are then persisted to the underlying storage.
         */
        private fun persist() {
            SealLog.log("$TAG_PERSIST $ownerId")
            // All three levels are re-linked because any of them may be a detached fallback
            // object. Without this, data written into a fresh ownerData would never reach the
            // stored document.
            ownerEntry.put(PreferenceKeys.PreferenceGroup.OWNER_DATA.key, ownerData)
            usersObject.put(ownerId, ownerEntry)
            rootObject.put(PreferenceKeys.PreferenceGroup.USERS.key, usersObject)
            // Checked again at write time so persisting never recreates an activation root removed
            // after this editor was built. In that case it throws, and apply() reports false.
            if (storage.containsKey(PreferenceKeys.PreferenceGroup.ACTIVATION.key)) {
                storage.putJson(PreferenceKeys.PreferenceGroup.ACTIVATION.key, rootObject, encryptionKey)
            } else {
                throw IllegalStateException(StorageStrings.notActivatedMessage.decode() as String)
            }
        }

        /**
         * Sets the commit mode that decides whether each change is persisted immediately.
         *
         * @param attribute the commit mode to use.
         * @return The current [SecureStorage.OwnerRecordEditor] instance.
         */
        override fun withAttribute(attribute: OwnerAttribute): SecureStorage.OwnerRecordEditor {
            commitMode = attribute
            return this
        }

        /**
         * A missing key throws inside org.json and comes back as null. A numeric string such as
         * "12" is coerced to 12, and a stored 3.9 reads as 3.
         */
        override fun getInteger(key: String): Int? = try {
            ownerData.getInt(key)
        } catch (e: Throwable) {
            SealLog.logError(TAG_GET_INT_ERR, e)
            null
        }

        override fun getLong(key: String): Long? = try {
            ownerData.getLong(key)
        } catch (e: Throwable) {
            SealLog.logError(TAG_GET_LONG_ERR, e)
            null
        }

        override fun getDouble(key: String): Double? = try {
            ownerData.getDouble(key)
        } catch (e: Throwable) {
            SealLog.logError(TAG_GET_DOUBLE_ERR, e)
            null
        }

        override fun putInteger(key: String, value: Int): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        override fun putLong(key: String, value: Long): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        override fun putDouble(key: String, value: Double): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        override fun remove(key: String): DeviceOwner.DeviceOwnerExtras {
            try {
                ownerData.remove(key)
                if (commitMode == OwnerAttribute.IMMEDIATE) persist()
            } catch (e: Throwable) {
                SealLog.logError("$TAG_REMOVE_ERR $key", e)
                SealLogDelegate.logThrowable(e)
            }
            return this
        }

        /**
         * Applies changes made to the [ownerData].
         * This function attempts to persist changes to the [ownerData].
         *
         * If any error occurs during the persistence process, the exception is caught,
         * and the error message is logged along with error delegate.
         *
         * @return `true` if the changes were successfully persisted, `false` otherwise.
         */
        override fun apply(): Boolean {
            // The only persisting call that reports failure. post() and commit() swallow errors
            // instead.
            try {
                persist()
                return true
            } catch (e: Throwable) {
                SealLog.logError("$TAG_APPLY_ERR $ownerId", e)
                SealLogDelegate.logThrowable(e)
                return false
            }
        }

        /**
         * Commits the changes made to the [ownerData], and then resets the storage.
         * Any errors during the commit operation are caught and logged, along with an error delegate.
         */
        override fun commit() {
            // Order matters: changes are persisted before reset() runs. A failure in either step
            // is logged and not rethrown.
            try {
                post()
                reset()
            } catch (e: Throwable) {
                SealLog.logError("$TAG_COMMIT_ERR $ownerId", e)
                SealLogDelegate.logThrowable(e)
            }
        }

        /**
         * Retrieves a [Boolean] value from the [ownerData] associated with a given key.
         *
         * @param key The key associated with the desired [Boolean] value. This is used to identify the specific
         * [Boolean] in the [ownerData].
         *
         * @return A [Boolean]? which could be a [Boolean] value or null. If the operation succeeds, the [Boolean] value associated
         * with the specified key is returned. If the operation fails (e.g., the key does not exist or due to other exceptions),
         * the function logs the error and returns null.
         */
        override fun getBoolean(key: String): Boolean? {
            return try {
                ownerData.getBoolean(key)
            } catch (e: Throwable) {
                SealLog.logError(TAG_GET_BOOLEAN_ERR, e)
                null
            }
        }

        /**
         * Retrieves a [String] value from the [ownerData] associated with a given key.
         *
         * @param key The key associated with the desired [String] value. This is used to identify the specific
         * [String] in the [ownerData].
         *
         * @return A [String]? which could be a String value or null. If the operation succeeds, the String value associated
         * with the specified key is returned. If the operation fails (e.g., the key does not exist or due to other exceptions),
         * the function logs the error and returns null.
         */
        override fun getString(key: String): String? {
            return try {
                ownerData.getString(key)
            } catch (e: Throwable) {
                SealLog.logError(TAG_GET_STRING_ERR, e)
                null
            }
        }

        /**
         * Retrieves a [ByteArray] value from the [ownerData] associated with a given key.
         *
         * @param key The key associated with the desired [ByteArray] value. This is used to identify the specific
         * [ByteArray] in the [ownerData].
         *
         * @return A [ByteArray]? which could be an array or null. If the operation succeeds, the [ByteArray] value associated
         * with the specified key is returned. If the operation fails (e.g., the key does not exist or due to other exceptions),
         * the function logs the error and returns null.
         */

        override fun getByteArray(key: String): ByteArray? {
            try {
                // Expects the Base64 text written by putByteArray. Text that is not valid Base64
                // fails in decoding and yields null.
                val value = ownerData.getString(key)
                if (value != null) {
                    return Base64Encoder.decodeBase64(value)
                } else {
                    throw IllegalStateException((StorageStrings.malformedValueFormat.decode() as String).format(key, ownerId))
                }
            } catch (e: Throwable) {
                SealLog.logError(TAG_GET_BYTE_ERR, e)
                return null
            }
        }

        /**
         * Retrieves a [Date] value from the [ownerData] associated with a given key.
         *
         * @param key The key associated with the desired [Date] value. This is used to identify the specific
         * [Date] in the [ownerData].
         *
         * @return A [Date]? which could be a Date value or null. If the operation succeeds, the Date value associated
         * with the specified key is returned. If the operation fails (e.g., the key does not exist or due to other exceptions),
         * the function logs the error and returns null.
         */
        override fun getDate(key: String): Date? {
            return try {
                // Reads the epoch milliseconds written by putDate, so a stored 1500 becomes a Date
                // 1.5 seconds after the epoch.
                val value = getLong(key)
                if (value != null) {
                    Date(value)
                } else {
                    throw IllegalStateException((StorageStrings.missingDateFormat.decode() as String).format(key, ownerId))
                }
            } catch (e: Throwable) {
                SealLog.logError(TAG_GET_DATE_ERR, e)
                null
            }
        }

        /**
         * Retrieves the type of the owner from the [ownerData].
         *
         * @return [OwnerType]? which is either a CORPORATE or INDIVIDUAL owner type, or null. If the operation succeeds,
         * the OwnerType value associated with the specified key is returned. If the operation fails (e.g., the key does
         * not exist or due to other exceptions), the function logs the error and returns null.
         */
        override fun getOwnerType(): DeviceOwner.OwnerType? {
            return try {
                // This mapping must agree with the ordinal that setOwnerType stores. Reordering
                // DeviceOwner.OwnerType would change the meaning of values already saved.
                when (val ordinal = ownerData.getInt(StorageStrings.ownerTypeKey.decode() as String)) {
                    0 -> DeviceOwner.OwnerType.INDIVIDUAL
                    1 -> DeviceOwner.OwnerType.CORPORATE
                    else -> {
                        val message = (StorageStrings.invalidOwnerTypeFormat.decode() as String).format(ordinal)
                        SealLogDelegate.e(message)
                        throw IllegalStateException(message)
                    }
                }
            } catch (e: Throwable) {
                SealLog.logError(TAG_GET_OWNER_TYPE_ERR, e)
                null
            }
        }

        /**
         * Retrieves the [ByteArray] image of the profile picture from the [ownerData].
         *
         * @return A [ByteArray]? which could be an Array or null. If the operation succeeds, the [ByteArray] value associated
         * with the specified key is returned. If the operation fails (e.g., the key does not exist or due to other exceptions),
         * the function logs the error and returns null.
         */
        override fun getProfilePicture(): ByteArray? {
            try {
                SealLog.log("$TAG_GET_PICTURE $ownerId")
                // The owner data stores only the file key. The picture bytes live in a separate
                // entry under fileName, read with encryptionKey to match setProfilePicture.
                val fileKey = ownerData.getString(StorageStrings.profilePictureKey.decode() as String)
                val entry = EntryFactory.create(EntryType.FILE_WITH_PARENT, fileName, fileKey) ?: return null
                return entry.getBytes(StorageStrings.profilePictureFileKey.decode() as String, encryptionKey)
            } catch (e: Throwable) {
                SealLog.logError("$TAG_GET_PICTURE_ERR $ownerId", e)
            }
            return null
        }

        /**
         * Retrieves the certificate chain stored in the [ownerEntry].
         *
         * @return A String holding the owner's certificate chain.
         * @throws IllegalStateException If there's an error retrieving the certificate chain.
         */
        override fun getOwnerId(): String = ownerId

        override fun getName(): String {
                try {
                    // Unlike the other getters, this one throws IllegalStateException instead of
                    // returning null when the chain is missing.
                    return ownerEntry.getString(PreferenceKeys.PreferenceGroup.CERTIFICATE_CHAIN.key)
                } catch (e: Throwable) {
                    SealLog.logError("$TAG_GET_NAME_ERR $ownerId", e)
                    throw IllegalStateException(e)
                }
            }

        /**
         * Retrieves the display name of the owner from the [ownerData].
         *
         * @return A String representing the owner's display name, or null if not found.
         */
        override fun getDisplayName(): String? = getString(StorageStrings.displayNameKey.decode() as String)

        /**
         * Clears the stored profile picture file of this owner and removes its key.
         * Any errors are caught and logged.
         */
        override fun save() {
            try {
                SealLog.log("$TAG_SAVE $ownerId")
                // Throws when no picture key is stored, so an owner without a picture just logs
                // and returns. The file is cleared before the key is removed, because the key is
                // needed to find it.
                val fileKey = ownerData.getString(StorageStrings.profilePictureKey.decode() as String)
                EntryFactory.create(EntryType.FILE_WITH_PARENT, fileName, fileKey)?.let {
                    it.clear()
                    remove(StorageStrings.profilePictureKey.decode() as String)
                }
            } catch (e: Throwable) {
                SealLog.logError("$TAG_SAVE_ERR $ownerId", e)
            }
        }

        /**
         * Associates a [String] with a specific key within the [ownerData]
         *
         * @param key specific key within the editor's scope.
         * @param value value string to be associated with the provided key.
         * @return The updated [SecureStorage.OwnerRecordEditor] instance.
         */

        override fun putString(key: String, value: String): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        /**
         * Associates a [Boolean] value with a specific key within the [ownerData]
         *
         * @param key specific key within the editor's scope.
         * @param value Boolean value to be associated with the provided key.
         * @return The updated [SecureStorage.OwnerRecordEditor] instance.
         */

        override fun putBoolean(key: String, value: Boolean): DeviceOwner.DeviceOwnerExtras {
            return putValue(key, value)
        }

        /**
         * Associates a [ByteArray] value with a specific key within the [ownerData],
         * encoded into Base64 format.
         *
         * @param key specific key within the editor's scope.
         * @param value ByteArray to be associated with the provided key.
         * @return The updated [SecureStorage.OwnerRecordEditor] instance.
         */
        override fun putByteArray(key: String, value: ByteArray): DeviceOwner.DeviceOwnerExtras {
            // Stored as Base64 text because the JSON document cannot hold raw bytes. getByteArray
            // reverses it.
            return putValue(key, Base64Encoder.encodeBase64(value))
        }

        /**
         * Associates a [Date] value with a specific key within the [ownerData],
         * stored as its time in milliseconds.
         *
         * @param key specific key within the editor's scope.
         * @param value Date value to be associated with the provided key.
         * @return The updated [SecureStorage.OwnerRecordEditor] instance.
         */
        override fun putDate(key: String, value: Date): DeviceOwner.DeviceOwnerExtras {
            // Stored as epoch milliseconds, which getDate turns back into a Date.
            return putValue(key, value.time)
        }

        override fun setOwnerType(type: DeviceOwner.OwnerType): DeviceOwner.DeviceOwnerExtras {
            return putValue(StorageStrings.ownerTypeKey.decode() as String, type.ordinal)
        }

        override fun setProfilePicture(image: ByteArray): DeviceOwner.DeviceOwnerExtras {
            try {
                SealLog.log("$TAG_SET_PICTURE $ownerId")
                // An existing key is reused, so a new picture overwrites the same file. The first
                // picture gets a random UUID key.
                val fileKey = try {
                    ownerData.getString(StorageStrings.profilePictureKey.decode() as String)
                } catch (ignore: Throwable) {
                    UUID.randomUUID().toString()
                }
                // The key is recorded only after the bytes are written. If no entry can be
                // created, neither the file nor the key changes.
                EntryFactory.create(EntryType.FILE_WITH_PARENT, fileName, fileKey)?.let {
                    it.putBytes(StorageStrings.profilePictureFileKey.decode() as String, image, encryptionKey)
                    ownerData.put(StorageStrings.profilePictureKey.decode() as String, fileKey)
                    if (commitMode == OwnerAttribute.IMMEDIATE) persist()
                }
            } catch (e: Throwable) {
                SealLog.logError("$TAG_SET_PICTURE_ERR $ownerId", e)
                SealLogDelegate.logThrowable(e)
            }
            return this
        }

        override fun setDisplayName(name: String): DeviceOwner.DeviceOwnerExtras {
            return putValue(StorageStrings.displayNameKey.decode() as String, name)
        }

        override fun removeOwnerType(): DeviceOwner.DeviceOwnerExtras {
            return remove(StorageStrings.ownerTypeKey.decode() as String)
        }

        override fun removeProfilePicture(): DeviceOwner.DeviceOwnerExtras {
            try {
                // The file is cleared while the key is still readable. The key is removed
                // afterwards even when clearing fails.
                val fileKey = ownerData.getString(StorageStrings.profilePictureKey.decode() as String)
                EntryFactory.create(EntryType.FILE_WITH_PARENT, fileName, fileKey)?.clear()
            } catch (e: Throwable) {
                SealLog.logError(TAG_SAVE_PICTURE_ERR, e)
            }
            return remove(StorageStrings.profilePictureKey.decode() as String)
        }

        override fun removeDisplayName(): DeviceOwner.DeviceOwnerExtras {
            return remove(StorageStrings.displayNameKey.decode() as String)
        }

        /**
         * Persists any pending changes to the underlying storage.
         *
         * @return The current [SecureStorage.OwnerRecordEditor] instance.
         */
        override fun post(): DeviceOwner.DeviceOwnerExtras {
            // Persists and returns this for chaining. A failure is logged but not reported to the
            // caller.
            return this.apply {
                try {
                    persist()
                } catch (e: Throwable) {
                    SealLog.logError("$TAG_POST_ERR $ownerId", e)
                    SealLogDelegate.logThrowable(e)
                }
            }
        }

        /**
         * Retrieves additional extra information about the owner.
         *
         * @return The current [SecureStorage.OwnerRecordEditor] instance.
         */

        override fun extras(): DeviceOwner.DeviceOwnerExtras = this
    }

    /**
     * Never throws. A null ownerId or a missing activation root gives an EmptyDeviceOwnerEditor,
     * whose writes are silently dropped.
     */
    override fun getOwnerExtras(ownerId: String?): SecureStorage.OwnerRecordEditor {
        try {
            SealLog.log(TAG_OWNER_EXTRA + " $ownerId")
            val id = requireNotNull(ownerId)
            if (storage.containsKey(PreferenceKeys.PreferenceGroup.ACTIVATION.key)) {
                return DeviceOwnerEditorImpl(id)
            } else {
                throw IllegalStateException(StorageStrings.editNotActivatedMessage.decode() as String)
            }
        } catch (e: Throwable) {
            val message = (StorageStrings.editNotActivatedMessage.decode() as String).format(ownerId)
            SealLogDelegate.errorWithCause(message, e)
            SealLog.logError("$TAG_GET_OWNER_EXTRAS_ERR $ownerId", e)
            return EmptyDeviceOwnerEditor()
        }
    }

    override fun getToken(): String? {
            SealLog.log(TAG_GET_TOKEN)
            // Reads the same key that discard() writes.
            return storage.getString(PreferenceKeys.PreferenceGroup.MTLS_KEYSTORE.key, memoryCache)
        }

    override fun setPushToken(pushToken: String) {
        // Only a hash of the token's UTF-8 bytes is logged and stored, never the raw token.
        val value = pushToken.toByteArray(StandardCharsets.UTF_8)
        val hash = Base64Encoder.encodeBase64Url(Digester.PrimaryDigester.digest2(value))
        SealLog.log(TAG_SET_PUSH_TOKEN + " " + hash)
        putString(PreferenceKeys.PreferenceGroup.PUSH_TOKEN.key, hash)
    }

    override fun discard(token: String) {
        SealLog.log(TAG_DISCARD)
        storage.putString(PreferenceKeys.PreferenceGroup.MTLS_KEYSTORE.key, token, memoryCache)
    }

    override fun flush() {
        SealLog.log(TAG_FLUSH)
        // Targets the same file key that bytes and importBytes use, so after flush the bytes
        // getter finds nothing under it.
        revoke(StorageStrings.bytesKeyPrefix.decode().toString() + keyPrefix)
    }

    override fun getBytes(): ByteArray? {
            SealLog.log(TAG_GET_BYTES)
            // Passes false, so memoryCache is used instead of encryptionKey and registerCallback
            // is not needed first.
            return getBytesWithFallback(StorageStrings.bytesKeyPrefix.decode().toString() + keyPrefix, false)
        }

    override fun importBytes(bytes: ByteArray) {
        SealLog.log(TAG_IMPORT_BYTES)
        putBytesWithFlag(StorageStrings.bytesKeyPrefix.decode().toString() + keyPrefix, bytes, false)
    }

    /**
     * useCallback chooses encryptionKey (true) or memoryCache (false). Reads must pass the same
     * flag as the write, or they go through the other processor.
     */
    override fun putBytesWithFlag(fileKey: String, value: ByteArray, useCallback: Boolean) {
        SealLog.log(TAG_PUT_BYTES_FILE + " - $fileKey - $useCallback")
        (EntryFactory.create(EntryType.FILE, fileKey) ?: return)
            .putBytes(
                StorageStrings.bytesKey.decode() as String,
                value,
                if (useCallback) encryptionKey else memoryCache,
            )
    }

    override fun putBytes(
        fileKey: String,
        value: ByteArray,
        bytesKey: String,
        useCallback: Boolean,
    ) {
        SealLog.log("$TAG_PUT_BYTES - $fileKey - $bytesKey - $useCallback")
        (EntryFactory.create(EntryType.FILE, fileKey) ?: return)
            .putBytes(bytesKey, value, if (useCallback) encryptionKey else memoryCache)
    }

    override fun getBytesWithFallback(fileKey: String, useCallback: Boolean): ByteArray? {
        SealLog.log("$TAG_GET_BYTES_FALLBACK $fileKey - $useCallback")
        // Returns null without logging when the entry cannot be created. A read error inside
        // getBytes is not caught here.
        return (EntryFactory.create(EntryType.FILE, fileKey) ?: return null).getBytes(StorageStrings.bytesKey.decode() as String, if (useCallback) encryptionKey else memoryCache)
    }

    override fun getEncodedValue(fileKey: String, key: String, useCallback: Boolean): ByteArray? {
        SealLog.log("$TAG_GET_ENCODED - $fileKey - $key - $useCallback")
        return (EntryFactory.create(EntryType.FILE, fileKey) ?: return null).getBytes(key, if (useCallback) encryptionKey else memoryCache)
    }

    override fun getStringWithFallback(key: String, useCallback: Boolean): String? {
        return storage.getString(key, memoryCache, useCallback)
    }

    override fun getIntegerWithFallback(key: String, useCallback: Boolean): Int? {
        return storage.getInt(key, memoryCache, useCallback)
    }

    override fun getBooleanWithFallback(key: String, useCallback: Boolean): Boolean? {
        return storage.getBoolean(key, memoryCache, useCallback)
    }

    companion object {
        const val TAG_STORAGE_INIT = "\$PS00\$"
        const val TAG_REGISTER_ERR = "\$PS1\$"
        const val TAG_SET_DEFAULT_ERR = "\$PS2\$"
        const val TAG_DEFAULT_OWNER_ERR = "\$PS48\$"
        const val TAG_LIST_OWNER_ERR = "\$PS3\$"
        const val TAG_STORAGE_CLEAR = "\$PS4\$"
        const val TAG_STORAGE_CLEAR_ERR = "\$PS5\$"
        const val TAG_STORAGE_ERASE = "\$PS6\$"
        const val TAG_STORAGE_ERASE_ERR = "\$PS7\$"
        const val TAG_GET_BYTES_FALLBACK = "\$PS8\$"
        const val TAG_GET_ENCODED = "\$PS9\$"
        const val TAG_PUT_BYTES_FILE = "\$PS10\$"
        const val TAG_PUT_BYTES = "\$PS11\$"
        const val TAG_REVOKE = "\$PS12\$"
        const val TAG_DISCARD = "\$PS13\$"
        const val TAG_GET_TOKEN = "\$PS14\$"
        const val TAG_SET_PUSH_TOKEN = "\$PS15\$"
        const val TAG_FLUSH = "\$PS18\$"
        const val TAG_GET_BYTES = "\$PS17\$"
        const val TAG_IMPORT_BYTES = "\$PS16\$"
        const val TAG_PERSIST = "\$PS38\$"
        const val TAG_PUT_VALUE_ERR = "\$PS37\$"
        const val TAG_GET_BOOLEAN_ERR = "\$PS28\$"
        const val TAG_GET_STRING_ERR = "\$PS27\$"
        const val TAG_GET_BYTE_ERR = "\$PS33\$"
        const val TAG_GET_DATE_ERR = "\$PS32\$"
        const val TAG_GET_OWNER_TYPE_ERR = "\$PS26\$"
        const val TAG_GET_PICTURE = "\$PS22\$"
        const val TAG_GET_PICTURE_ERR = "\$PS46\$"
        const val TAG_GET_NAME_ERR = "\$PS36\$"
        const val TAG_SAVE_ERR = "\$PS25\$"
        const val TAG_SAVE = "\$PS24\$"
        const val TAG_APPLY_ERR = "\$PS35\$"
        const val TAG_GET_INT_ERR = "\$PS29\$"
        const val TAG_GET_LONG_ERR = "\$PS31\$"
        const val TAG_GET_DOUBLE_ERR = "\$PS30\$"
        const val TAG_REMOVE_ERR = "\$PS34\$"
        const val TAG_COMMIT_ERR = "\$PS45\$"
        const val TAG_SAVE_PICTURE_ERR = "\$PS47\$"
        const val TAG_SET_PICTURE = "\$PS23\$"
        const val TAG_SET_PICTURE_ERR = "\$PS43\$"
        const val TAG_POST_ERR = "\$PS44\$"
        const val TAG_ROOT_ERROR = "\$PS21\$"
        const val TAG_USERS_OBJECT = "\$PS40\$"
        const val TAG_OWNER_ENTRY = "\$PS41\$"
        const val TAG_OWNER_DATA = "\$PS42\$"
        const val TAG_OWNER_EXTRA = "\$PS19\$"
        const val TAG_GET_OWNER_EXTRAS_ERR = "\$PS20\$"
        const val TAG_EDITOR_CREATED = "\$PS39\$"
    }
}

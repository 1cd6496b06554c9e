/*
 * Defines the operations RoomManager implements: text lookup where a cached remote value wins over
 * a local fallback, and storage of pan data and per-user search history.
 */
package tr.com.seldefen.pazarama.room

import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.room.entity.PanDataEntity

interface RoomManagerContract {
    fun getStringFromLocale(
        textFromFirebaseRemoteConfig: String,
        rClass: Class<*>?, coreRClass: Class<*>?,
        localTextFieldName: String, vararg args: Any,
    ): String

    fun getStringFromLocale(
        textFromFirebaseRemoteConfig: String,
        localTextFieldName: Int,
        vararg args: Any
    ): String

    /**
     * Yields null when the key is missing or blank in the cache; otherwise the cached text,
     * formatted with args only if it holds a placeholder.
     */
    fun getCachedAndFormatted(key: String, args: Array<out Any>): String?

    fun deleteAllPanData()

    fun getAllPanData(): List<PanDataEntity>?

    fun getSearchHistory(userId: String): List<MarketSearchHistoryEntity>?

    fun insertSearchHistory(entity: MarketSearchHistoryEntity)

    fun savePanData(map: Map<String, Any?>)

    fun clearSearchHistory()

    fun warmUpFromDb()

    /** Resolves a locale string with caller-supplied default when not in cache. */
    fun getLocaleText(remoteStr: String, localStr: String): String

}

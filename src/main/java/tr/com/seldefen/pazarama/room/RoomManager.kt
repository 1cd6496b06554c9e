/*
 * Serves localized texts and small stored records from one object. Text lookups first try
 * AppTextCache and fall back to Android string resources, while pan data and search history go to
 * DAOs of the PzAppDatabase that each call fetches from Koin. warmUpFromDb fills the cache from
 * stored content texts, so lookups made before it runs end in local strings.
 */
package tr.com.seldefen.pazarama.room

import java.lang.reflect.Field
import java.util.UUID
import org.koin.java.KoinJavaComponent
import tr.com.seldefen.pazarama.room.dao.PanDataDao
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity
import tr.com.seldefen.pazarama.room.entity.PanDataEntity
import tr.com.seldefen.pazarama.utils.AppTextCache
import tr.com.seldefen.pazarama.utils.PzContextManager
import tr.com.seldefen.pazarama.utils.logCrashlytics

object RoomManager : RoomManagerContract {

    /**
     * Matches positional placeholders such as %1$s or %2$d, and bare %d or %s not followed by a
     * letter, digit or underscore; "Hello %s" matches, while "50% off" and "%sx" do not.
     */
    private val REGEX_RULE_RULE_STRING_WITH_PARAMETER = Regex("%\\d+\\$[ds]|%d\\b|%s\\b")

    const val SEARCH_DATA_TABLE_NAME = "SearchData"
    const val PAN_DATA_TABLE_NAME = "PanData"
    const val CATEGORY_HIERARCHY_TABLE_NAME = "CategoryHierarchy"
    const val MARKET_CATEGORY_HIERARCHY_TABLE_NAME = "MarketCategoryHierarchy"
    const val APP_PARAMETERS_TEXT_TABLE_NAME = "AppParametersText"

    var isPzAppDatabaseReady = false

    fun doTakeArgument(string: String): Boolean {
        return REGEX_RULE_RULE_STRING_WITH_PARAMETER.containsMatchIn(string)
    }


    override fun deleteAllPanData() {
        val database: PzAppDatabase = KoinJavaComponent.get(PzAppDatabase::class.java)
        database.PanDataDao().deleteAllPanData()
    }

    override fun getAllPanData(): List<PanDataEntity>? {
        val database: PzAppDatabase = KoinJavaComponent.get(PzAppDatabase::class.java)
        return database.PanDataDao().getAllPanData()
    }

    override fun getCachedAndFormatted(key: String, args: Array<out Any>): String? {
        // A blank cached value counts as missing, so the caller moves on to its local fallback.
        val cached = AppTextCache.find(key)?.takeIf { it.isNotBlank() } ?: return null
        // Formatting runs only when a placeholder is found, so a cached text with a lone percent
        // sign comes back unchanged.
        return if (doTakeArgument(cached)) String.format(cached, *args) else cached
    }

    /**
     * Returns the cached remote text, or [localStr] when it is missing or blank.
     */
    override fun getLocaleText(remoteStr: String, localStr: String): String =
        AppTextCache.find(remoteStr)?.takeIf { it.isNotBlank() } ?: localStr

    override fun getSearchHistory(userId: String): List<MarketSearchHistoryEntity>? {
        val database: PzAppDatabase = KoinJavaComponent.get(PzAppDatabase::class.java)
        return database.SearchHistoryDao().getSearchHistoryByUser(userId)
    }

    override fun getStringFromLocale(
        textFromFirebaseRemoteConfig: String,
        rClass: Class<*>?, coreRClass: Class<*>?,
        localTextFieldName: String, vararg args: Any,
    ): String {
        val cached = getCachedAndFormatted(textFromFirebaseRemoteConfig, args)
        if (cached != null) return cached

        var localStr: String
        try {
            // Resolve the resource id from the app's R class, falling back to the core R class
            val field: Field = if (rClass != null) {
                // When rClass is given the field must exist there; a missing name throws and ends
                // in the empty result, without trying coreRClass.
                rClass.getDeclaredField(localTextFieldName)
            } else {
                if (coreRClass == null) throw Exception("Both rClass and coreRClass are null")
                coreRClass.getDeclaredField(localTextFieldName)
            }
            val resId = field.getInt(field)
            localStr = PzContextManager.appContext.getString(resId)
            if (doTakeArgument(localStr))
                // The raw string is read first only to test for placeholders; when one is found
                // the text is read again with args applied.
                localStr = PzContextManager.getString(resId, *args)
        } catch (exception: Exception) {
            // Any failure, a missing field included, logs the field name and yields an empty
            // string instead of throwing.
            logCrashlytics("String Parse Issue $localTextFieldName")
            localStr = ""
        }
        return localStr
    }

    override fun getStringFromLocale(
        textFromFirebaseRemoteConfig: String,
        localTextFieldName: Int,
        vararg args: Any
    ): String {
        // Unlike the name-based overload, args always go to the resource lookup, with no
        // placeholder check.
        return getCachedAndFormatted(textFromFirebaseRemoteConfig, args) ?: PzContextManager.getString(
            localTextFieldName,
            *args
        )
    }

    override fun insertSearchHistory(entity: MarketSearchHistoryEntity) {
        val dao = KoinJavaComponent.get<PzAppDatabase>(PzAppDatabase::class.java).SearchHistoryDao()
        // The timestamp is set on the caller's entity before the insert, and trimming runs
        // afterwards so it sees the new row.
        entity.timestamp = System.currentTimeMillis()
        dao.insertSearchHistory(entity)
        dao.deleteOldestEntries()
    }

    override fun savePanData(map: Map<String, Any?>) {
        val panDataDao: PanDataDao = KoinJavaComponent.get<PzAppDatabase>(PzAppDatabase::class.java).PanDataDao()
        @Suppress("UNCHECKED_CAST")
        val panDataEntity = PanDataEntity(UUID.randomUUID().toString(), map as Map<String, Any>)
        panDataDao.insertPanData(panDataEntity)
    }

    override fun clearSearchHistory() {
        val database: PzAppDatabase = KoinJavaComponent.get(PzAppDatabase::class.java)
        database.SearchHistoryDao().deleteSearchHistory()
    }

    override fun warmUpFromDb() {
        val database = KoinJavaComponent.get<PzAppDatabase>(PzAppDatabase::class.java)
        val snapshot =
            database.GTMDao().getAllAppContentTexts()   // returns List<PzAppContentTextParameter>

        // An empty table leaves the current cache as it is.
        if (snapshot.isNotEmpty()) AppTextCache.populate(snapshot)
    }

}

/*
 * Turns category hierarchy responses into JSON with one lazily created Gson and parses them back,
 * returning null instead of throwing when parsing fails.
 */
package tr.com.seldefen.pazarama.util

import com.google.gson.Gson
import kotlin.LazyThreadSafetyMode
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse

object GoogleFirebaseManagerHelper {

    /**
     * NONE skips synchronization, so concurrent first access from several threads is undefined.
     */
    private val gson by lazy(mode = LazyThreadSafetyMode.NONE) { Gson() }

    fun categoryDataToJson(data: PZGTMCategoryHierarchyResponse): String {
        return gson.toJson(data)
    }

    fun jsonToCategoryData(json: String): PZGTMCategoryHierarchyResponse? {
        return try {
            gson.fromJson(json, PZGTMCategoryHierarchyResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }
}

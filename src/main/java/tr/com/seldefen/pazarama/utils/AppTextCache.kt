/*
 * Keeps an in-memory lookup from text codes to values, built from PzAppContentTextParameter rows
 * and read by code.
 */
package tr.com.seldefen.pazarama.utils

import java.util.concurrent.ConcurrentHashMap
import tr.com.seldefen.pazarama.room.entity.PzAppContentTextParameter

object AppTextCache {
    private var cache: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    fun populate(list: List<PzAppContentTextParameter>) {
        val hashMap = ConcurrentHashMap<String, String>(list.size)
        list.forEach {
            it.code?.let { code ->
                it.value?.let { value ->
                    hashMap[code] = value
                }
            }
        }
        // The whole map is swapped in at once, so readers see the old or the new contents, never a
        // half-filled map. Rows with a null code or value are skipped.
        this.cache = hashMap
    }

    fun find(code: String): String? {
        return cache[code]
    }

    fun isReady(): Boolean {
        // Also false after populating with a list in which no row has both a code and a value.
        return cache.isNotEmpty()
    }
}

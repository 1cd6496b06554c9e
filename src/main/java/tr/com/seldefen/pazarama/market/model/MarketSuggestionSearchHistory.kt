/*
 * Turns a suggestion into a new search-history row; the JVM name makes Java callers find these
 * functions on MarketSuggestionKt.
 */
@file:JvmName("MarketSuggestionKt")

package tr.com.seldefen.pazarama.market.model

import java.util.UUID
import tr.com.seldefen.pazarama.datamanager.PzLoginManager
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity

fun MarketSuggestion.toSearchHistoryEntity(): MarketSearchHistoryEntity {
    // For query milk, type text Category and type 0 this gives milk(Category); with type 2 it
    // gives just milk.
    val searchText = if (this.hasTypeText()) {
        "$query($searchTypeText)"
    } else {
        this.query
    }
    // Each call gets a fresh random id and the current time, an empty user id when userId is null,
    // and the filter only for types 0 and 1.
    return MarketSearchHistoryEntity(
        UUID.randomUUID().toString(),
        PzLoginManager.userId.orEmpty(),
        this.query,
        searchText,
        if (this.hasTypeText()) this.filterModel else null,
        System.currentTimeMillis()
    )
}

/*
 * Records one user's search as a Room row keyed by id, with query, chip text and an optional
 * filter.
 */
package tr.com.seldefen.pazarama.room.entity

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import tr.com.seldefen.pazarama.models.market.MarketFilter

/**
 * timestamp defaults to construction time in epoch milliseconds.
 */
@Keep
@Entity
data class MarketSearchHistoryEntity(
    @PrimaryKey val id: String,
    val userId: String,
    val query: String,
    val chipText:String,
    var filterModel:MarketFilter?=null,
    var timestamp: Long= System.currentTimeMillis(),
)

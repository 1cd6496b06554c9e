/*
 * Declares a Room DAO over MarketSearchHistoryEntity, with one insert and four query methods; two
 * of the queries return lists and two return nothing.
 */
package tr.com.seldefen.pazarama.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import tr.com.seldefen.pazarama.room.entity.MarketSearchHistoryEntity

@Dao
interface SearchHistoryDao {

    /**
     * Under Room's default ABORT strategy, inserting an entity with an existing primary key
     * throws.
     */
    @Insert
    fun insertSearchHistory(searchKey: MarketSearchHistoryEntity)

    @Query("")
    fun getSearchHistoryByUser(userId: String): List<MarketSearchHistoryEntity>?

    @Query("")
    fun getAllSearchHistory(): List<MarketSearchHistoryEntity>?

    @Query("")
    fun deleteOldestEntries()

    @Query("")
    fun deleteSearchHistory()
}

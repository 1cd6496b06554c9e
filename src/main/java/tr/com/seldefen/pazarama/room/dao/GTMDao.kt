/*
 * Declares a Room DAO for category hierarchy records, market category models and app content text
 * parameters. Room generates the implementation. No method is suspend, so each call blocks the
 * thread it runs on.
 */
package tr.com.seldefen.pazarama.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import tr.com.seldefen.pazarama.room.entity.MarketGtmCategoryModel
import tr.com.seldefen.pazarama.room.entity.PZGTMCategoryHierarchyResponseEntity
import tr.com.seldefen.pazarama.room.entity.PzAppContentTextParameter

@Dao
interface GTMDao {

    /**
     * Uses Room's default conflict strategy, ABORT, so any entity whose primary key already exists
     * makes the call throw.
     */
    @Insert
    fun insertCategoryHierarchy(vararg categoryHierarchyResponseEntity: PZGTMCategoryHierarchyResponseEntity)

    @Insert
    fun insertCategoryHierarchyList(categoryHierarchyResponseEntityList: List<PZGTMCategoryHierarchyResponseEntity>)

    @Insert
    fun insertMarketCategoryHierarchyList(categoryHierarchyResponseEntityList: List<MarketGtmCategoryModel>)

    /**
     * Returns null when the query yields no row.
     */
    @Query("")
    fun getCategoryHierarchy(categoryId: String): PZGTMCategoryHierarchyResponseEntity?

    @Query("")
    fun getMarketCategoryHierarchy(categoryId: String): MarketGtmCategoryModel?

    @Delete
    fun deleteCategoryHierarchy(gtmCategoryHierarchyResponseEntity: PZGTMCategoryHierarchyResponseEntity)

    @Query("")
    fun deleteCategoryHierarchies()

    @Query("")
    fun getAllCategories(): List<PZGTMCategoryHierarchyResponseEntity>?

    @Query("")
    fun getAllAppContentTexts(): List<PzAppContentTextParameter>

    /**
     * Room maps the first column of the first row to this String and gives null when no row
     * matches.
     */
    @Query("")
    fun getParameterValueByCode(code: String): String?

    @Insert
    fun insertAppContentTextParameters(textList: List<PzAppContentTextParameter>)
}

package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.BasketItem
import tr.com.seldefen.pazarama.network.response.gtm.PZGTMCategoryHierarchyResponse

@Entity
@Parcelize
@Keep
data class PZGTMCategoryHierarchyResponseEntity(

    @ColumnInfo val breadCrump: String? = null,
    @PrimaryKey val categoryId: String = "", // Category id string.
    @ColumnInfo val categoryLevel: Int? = null,
    @ColumnInfo val itemCategoryId: String? = null, // Category id for first level.
    @ColumnInfo val itemCategory2Id: String? = null, // Category id for second level.
    @ColumnInfo val itemCategory3Id: String? = null, // Category id for third level.
    @ColumnInfo val itemCategory4Id: String? = null, // Category id for fourth level.
    @ColumnInfo val itemCategory5Id: String? = null, // Category id for fifth level.
    @ColumnInfo val itemCategory6Id: String? = null, // Category id for sixth level.
    @ColumnInfo val itemCategory7Id: String? = null, // Category id for seventh level.
    @ColumnInfo val itemCategory: String? = null, // Category name for first level.
    @ColumnInfo val itemCategory2: String? = null, // Category name for second level.
    @ColumnInfo val itemCategory3: String? = null, // Category name for third level.
    @ColumnInfo val itemCategory4: String? = null,
    @ColumnInfo val itemCategory5: String? = null,
    @ColumnInfo val itemCategory6: String? = null,
    @ColumnInfo val itemCategory7: String? = null,
    @ColumnInfo val item: BasketItem? = null
): Parcelable {
    /**
     * Copies every column back one to one. A column added to this entity must also be passed here,
     * or its value is lost when converting.
     */
    fun convertResponse() : PZGTMCategoryHierarchyResponse {
        return PZGTMCategoryHierarchyResponse(
            breadCrump = this.breadCrump,
            categoryId = this.categoryId,
            categoryLevel = this.categoryLevel,
            itemCategoryId = this.itemCategoryId,
            itemCategory2Id = this.itemCategory2Id,
            itemCategory3Id = this.itemCategory3Id,
            itemCategory4Id = this.itemCategory4Id,
            itemCategory5Id = this.itemCategory5Id,
            itemCategory6Id = this.itemCategory6Id,
            itemCategory7Id = this.itemCategory7Id,
            itemCategory = this.itemCategory,
            itemCategory2 = this.itemCategory2,
            itemCategory3 = this.itemCategory3,
            itemCategory4 = this.itemCategory4,
            itemCategory5 = this.itemCategory5,
            itemCategory6 = this.itemCategory6,
            itemCategory7 = this.itemCategory7,
            item = this.item,
        )
    }
}

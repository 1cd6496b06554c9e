package tr.com.seldefen.pazarama.room.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The category hierarchies of the products that were asked for.
 */
@Keep
@Parcelize
data class GTMHierarchyProductResponse(
    val getCategoryHyerarchyList: List<PZGTMCategoryHierarchyResponseEntity>? = null,
) : Parcelable

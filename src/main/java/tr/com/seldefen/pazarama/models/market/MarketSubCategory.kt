/*
 * Parcelable market subcategory record; every field is nullable except productCount, which
 * defaults to 0.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketSubCategory(
	val id:String?,
	val parentId : String?,
	val name:String?,
	val imageUrl:String?,
	val url:String?,
    val parentCategoryID:String?,
	val productCount: Int= 0
) : Parcelable

/*
 * Parcelable wrapper whose mutable category list, and each entry in it, may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RelatedCategories(
    var categories: MutableList<RelatedCategoryOfTheProduct?>? = null,
) : Parcelable

/*
 * Parcelable related-category record; omitted tags default to an empty list, other fields to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RelatedCategoryModel (
    val id: String? = null,
    val name: String? = null,
    val tags: List<String>? = emptyList()
) :Parcelable

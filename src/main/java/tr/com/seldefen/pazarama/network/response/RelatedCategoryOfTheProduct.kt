/*
 * Parcelable product related-category record with id, name, SEO name and image URL, each
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RelatedCategoryOfTheProduct (
    val categoryId: String? = null,
    val categoryName: String? = null,
    val seoName: String? = null,
    val imageUrl: String? = null
) :Parcelable

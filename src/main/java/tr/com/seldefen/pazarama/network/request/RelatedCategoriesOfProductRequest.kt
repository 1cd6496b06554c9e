/*
 * Wraps one optional category id in a parcelable request that defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RelatedCategoriesOfProductRequest(
    val categoryId: String? = null
) : Parcelable

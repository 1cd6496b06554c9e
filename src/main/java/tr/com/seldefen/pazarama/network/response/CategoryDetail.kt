/*
 * Holds a category name that is always present and an id that may be null, and is Parcelable so it
 * can travel in a Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryDetail(
    val categoryName: String,
    val categoryId: String?
) : Parcelable

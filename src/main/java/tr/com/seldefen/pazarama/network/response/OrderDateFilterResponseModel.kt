/*
 * Wraps the list of date filter types, which stays null when none are supplied.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderDateFilterResponseModel(
    val filterTypes: List<DisplayItemModel>? = null
) : Parcelable

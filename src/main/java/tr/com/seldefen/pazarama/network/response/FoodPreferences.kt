/*
 * Parcelable entry pairing a filterType integer, default 0, with a list of item id strings,
 * default empty.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FoodPreferences(
    var filterType: Int? = 0,
    var itemIds: List<String>? = arrayListOf()
) : Parcelable

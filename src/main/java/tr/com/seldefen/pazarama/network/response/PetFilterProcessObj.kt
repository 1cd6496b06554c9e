/*
 * Pairs the available product filters with the selected filter values and a total count; the lists
 * default to empty and the count to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PetFilterProcessObj(
    var productFilters: List<ProductFilterModel?> = arrayListOf(),
    var selectedFilters: List<PzProductFilterValueModel?> = arrayListOf(),
    var totalCount: Int? = null
) : Parcelable

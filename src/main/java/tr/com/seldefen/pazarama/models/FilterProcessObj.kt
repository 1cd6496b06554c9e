/*
 * Parcelable product filter state: category id, all filter groups, selected values, query and
 * smart sorting. updateData overwrites four of these fields from another instance.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.ProductFilterModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel
import tr.com.seldefen.pazarama.network.response.SmartSortingType

@Keep
@Parcelize
data class FilterProcessObj(
    var categoryId: String = "",
    var allItems: MutableList<ProductFilterModel?> = ArrayList(),
    var query: String? = null,
    var smartSorting: SmartSortingType? = null,
    var selectedItems: MutableList<PzProductFilterValueModel> = ArrayList(),
    var isThereCustomFilter: Boolean? = null,
) : Parcelable {

    // query and isThereCustomFilter are kept as they are
    fun updateData(newData: FilterProcessObj) {
        categoryId = newData.categoryId
        // Only references are assigned, so both instances afterwards share and mutate the same
        // selectedItems and allItems lists.
        selectedItems = newData.selectedItems
        allItems = newData.allItems
        smartSorting = newData.smartSorting
    }
}

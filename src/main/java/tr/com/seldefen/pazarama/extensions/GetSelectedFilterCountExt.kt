/*
 * Counts how many product filter values are currently selected, using a product list response's
 * filter definitions and its selected-filter list. Range filters count every selected entry that
 * shares their field, and other filters count their values that are selected.
 */
package tr.com.seldefen.pazarama.extensions

import tr.com.seldefen.pazarama.network.response.ProductFilterType
import tr.com.seldefen.pazarama.network.response.ProductListResponseModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

fun getSelectedFilterCount(filteredResponse: ProductListResponseModel?, isSellerPage: Boolean? = false): Int {
    var productSelectedFilterCount = 0
    filteredResponse?.productFilters?.forEach { filter ->
        val selectedProductSelectionFilterList: List<PzProductFilterValueModel?>? =
            if (filter?.type == ProductFilterType.RangeSelection)
                // Range filters ignore ids and match only on the filterField of their first value.
                // For example, with a price range that has min and max selected, this adds 2.
                filteredResponse.selectedFilters?.filter { it?.filterField == filter.value?.firstOrNull()?.filterField }
            else
                filter?.value?.filter { itValue ->
                    filteredResponse.selectedFilters?.any {
                        itValue?.id == it?.id
                                &&
                                itValue.filterField == it?.filterField
                    }.orFalse()
                }

        if (selectedProductSelectionFilterList?.size.or(0) > 0) {
            productSelectedFilterCount += selectedProductSelectionFilterList?.size.or(0)
        }
    }
    // On seller pages, one is taken off the total.
    return if (isSellerPage.orFalse()) productSelectedFilterCount - 1 else productSelectedFilterCount
}

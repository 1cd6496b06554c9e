/*
 * Row model for a brand list that mixes section headers with brand entries. Each subtype passes a
 * fixed integer type to the base class, so consumers can switch on type.
 */
package tr.com.seldefen.pazarama.filter.data

import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

sealed class BrandHeaderListItem(val type: Int) {
    data class HeaderItem(
        val header: String?
    ) : BrandHeaderListItem(TYPE_HEADER)

    /**
     * brandValueModel is a var, so an existing row's value can be replaced in place.
     */
    data class BrandItem(
        var brandValueModel: PzProductFilterValueModel?
    ) :
        BrandHeaderListItem(TYPE_BRAND)

    companion object {
        const val TYPE_HEADER = 0;
        const val TYPE_BRAND = 1;
    }
}

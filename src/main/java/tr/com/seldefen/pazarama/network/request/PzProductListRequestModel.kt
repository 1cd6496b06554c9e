/*
 * Holds the parameters of a product listing query (search text, filter values, category, ordering,
 * paging and seller options) as a Parcelable. The category constructor seeds the filter list with
 * a CategoryId filter, which hasCategoryFilter later detects.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.PzCategoryResponse
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

@Parcelize
@Keep
data class PzProductListRequestModel(
    var query: String? = "",
    var filterModel: MutableList<PzProductFilterValueModel?>? = mutableListOf(),
    val categoryId: String? = "",
    var orderBy: Int? = 0,
    val ListingFilterType: Int? = 0,
    val pagerInput: PagerInputModel? = PagerInputModel(),
    val isVisibleAllFilters: Boolean = false,
    val isSellerVisible: Boolean = false,
    var isSellerSearch: Boolean = false,
    val sellerId: String? = null,
    val groupCodes:List<String>? = null
):Parcelable{
    constructor(category: PzCategoryResponse?): this(){
        category?.let {
            val productCatFilter = PzProductFilterValueModel(
                category.id,
                null,
                type = "ProductCategory",
                filterField = "CategoryId"
            )
            // A null category leaves the default empty list untouched; otherwise this adds the
            // single category filter.
            filterModel?.add(productCatFilter)
        }
    }
    fun hasCategoryFilter(): Boolean{
        filterModel?.let {
            for(filter in it){
                // Matches on filterField alone, so null entries are skipped and the filter's type
                // is ignored.
                if(filter?.filterField == "CategoryId"){
                    return true
                }
            }
        }
        return  false
    }
}

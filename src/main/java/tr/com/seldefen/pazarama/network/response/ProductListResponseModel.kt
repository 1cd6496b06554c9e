/*
 * Holds one product-list page as a value that Gson fills from JSON and that Android can pass
 * between components as a Parcelable. Every field is nullable, so callers must handle absent data.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductListResponseModel(
    val selectedFilters: List<PzProductFilterValueModel?>? = null,
    val productFilters: List<ProductFilterModel?>? = null,
    val productList: MutableList<ProductModel?>? = null,
    val relatedCategories: List<RelatedCategoryModel?>? = null,
    val quickFilteringList: List<QuickFilterModel?>? = null,
    val maximumMobilAction: MaximumMobileAction? = null,
    val totalCount: Int? = null,
    val shareUrl: String? = null,
    val aboutSorting: AboutSorting? = null,
    @SerializedName("orderList")
    val smartSortingTypes: List<SmartSortingType>? = null,
    val orderBy: Int? = null,
    @SerializedName("pageResponse")
    val paginationInfo: PaginationInfo? = null,
    val breadcrumb: List<BreadcrumbResponseModel>? = null,
    val isIsAilem: Boolean? = false,
    val redirectUrl: String? = null,
    val infoArea: InfoArea? = null,
    val groupCodes: List<String>? = null
) : Parcelable

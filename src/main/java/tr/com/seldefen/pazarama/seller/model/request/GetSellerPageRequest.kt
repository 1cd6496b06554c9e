/*
 * Bundles a seller id, filter values, ordering and pager input into a Parcelable request; orderBy
 * alone is a var, so it can change after construction.
 */
package tr.com.seldefen.pazarama.seller.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PagerInputModel
import tr.com.seldefen.pazarama.network.response.PzProductFilterValueModel

/**
 * Every optional field defaults to non-null: empty filter list, orderBy 0, new PagerInputModel,
 * false.
 */
@Deprecated("")
@Keep
@Parcelize
data class GetSellerPageRequest(
    val sellerId: String,
    val filterModel: List<PzProductFilterValueModel>? = arrayListOf(),
    var orderBy: Int? = 0,
    val pagerInput: PagerInputModel? = PagerInputModel(),
    val isVisibleAllFilters: Boolean? = false
) : Parcelable

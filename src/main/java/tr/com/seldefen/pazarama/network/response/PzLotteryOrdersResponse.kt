/*
 * Carries one page of lottery draws with its paging details, both defaulting to empty objects.
 * Both stay nullable and mutable, so callers still need null checks.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryOrdersResponse(
    @SerializedName("pagedResponse") var pagedResponse: PagedResponse? = PagedResponse(),
    @SerializedName("draws") var draws: ArrayList<Draw>? = arrayListOf()
) : Parcelable

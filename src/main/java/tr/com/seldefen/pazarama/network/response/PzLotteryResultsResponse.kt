/*
 * Carries lottery draw results along with their paging data; both fields default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzLotteryResultsResponse(
    val drawResultDataList: List<LotteryResultList>? = null,
    val pagedResponse: PagedResponse? = null
): Parcelable

/*
 * Pairs a page of transaction records with its paging data; both default to null, so callers must
 * handle an absent list.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVTransactionsResponse(
    val userTransactionList: List<PzPIVTransaction>? = null,
    val pageResponse: PageResponse? = null
) : Parcelable

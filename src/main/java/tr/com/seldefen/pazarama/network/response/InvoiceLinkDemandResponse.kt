/*
 * Immutable, Parcelable record of an invoice link request, holding its number, subject,
 * description and ticket id.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All four fields default to null, so any may be absent and each reader must handle null.
 */
@Keep
@Parcelize
data class InvoiceLinkDemandResponse(
    val requestNo: Long? = null,
    val requestSubject: String? = null,
    val requestDescription: String? = null,
    val ticketId: Long? = null,
) : Parcelable

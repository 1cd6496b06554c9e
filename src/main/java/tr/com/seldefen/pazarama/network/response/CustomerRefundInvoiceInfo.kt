/*
 * Carries the texts and limits for a customer's refund invoice upload: a styled header and
 * messages, helper texts, a sample URL, and nullable bounds on number length, document count and
 * file size in megabytes.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CustomerRefundInvoiceInfo(
        val headerInfo: OrderStyledText? = null,
        val messages: List<OrderStyledText>? = null,
        val requiredText: String? = null,
        val sampleImageText: String? = null,
        val requiredTypesText: String? = null,
        val sampleUrl: String? = null,
        val minNoLength: Int? = null,
        val minDocumentCount: Int? = null,
        val maxDocumentCount: Int? = null,
        val documentSizeLimitInMb: Int? = null
) : Parcelable

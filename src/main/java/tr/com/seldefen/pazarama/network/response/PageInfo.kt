/*
 * Parcelable page content with a nullable subtitle and description, plus price entries that
 * default to null when omitted.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PageInfo(
    val subTitle: String?,
    val description: String?,
    val priceInformations: List<CancellationInformationQueryResponseItem>? = null,
): Parcelable

/*
 * Carries a seller's tax details as key-value entries, plus info text and its clickable text.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so this can travel in a Bundle.
 */
@Keep
@Parcelize
data class SellerTaxDetail(
    val sellerInfoClickText: String? = null,
    val sellerInfoText: String? = null,
    val sellerTaxDetails: List<OrderKeyValue>? = null
) : Parcelable

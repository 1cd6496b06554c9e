/*
 * Mutable holder for an optional proposal id, term and product type, made Parcelable by the
 * generated Parcelize code.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PaymentInformationForTehAvk(
	var proposalId: String? = null,
	var term: Int? = null,
	var productType: String? = null
) : Parcelable

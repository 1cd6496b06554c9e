/*
 * Bundles a title, description and optional AgreementLink list into one Parcelable value; all
 * fields default to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ApprovedLinksResponse(
    val mainTitle: String? = null,
    val description: String? = null,
    val agreementLinks: List<AgreementLink>? = null
) : Parcelable

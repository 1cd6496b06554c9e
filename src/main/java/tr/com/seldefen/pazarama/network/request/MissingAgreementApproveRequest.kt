/*
 * Wraps the IDs of agreements to approve; the list is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MissingAgreementApproveRequest(
    val agreementIdList: List<String>? = null
) : Parcelable

/*
 * Wraps a list of agreement ids as Parcelable data.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its entries may be null.
 */
@Keep
@Parcelize
data class CommunicationAgreementRequest(
    val agreementIdList: List<String?>? = null
) : Parcelable

/*
 * Parcelable record of an agreement's code, type name and id; each is nullable and becomes null
 * when left out at construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AgreementItemResponse(
    val agreementCode: String? = null,
    val agreementTypeName: String? = null,
    val agreementId: String? = null,
) : Parcelable

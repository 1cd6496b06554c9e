/*
 * Parcelable record of a title, template code, type, version and approval date; every field is
 * nullable but has no default, so each constructor argument must be given.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AgreementChildItem(
    val title: String?,
    val templateCode: String?,
    val agreementType: Int?,
    val version: Int?,
    val approvedDate: String?
) : Parcelable

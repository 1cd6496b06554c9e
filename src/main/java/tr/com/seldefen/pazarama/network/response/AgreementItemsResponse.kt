/*
 * Holds a template type code and title, text and creation date; fields left out become empty
 * strings, yet an explicit null is still accepted.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AgreementItemsResponse(
    val templateTypeCode: String? = "",
    val templateTypeTitle: String? = "",
    val text: String? = "",
    val createDate: String? = ""
) : Parcelable

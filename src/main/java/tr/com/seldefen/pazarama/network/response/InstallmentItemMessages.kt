/*
 * Parcelable message attached to an installment item, with a numeric type, a title and body text
 * lines; every field may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class InstallmentItemMessages(
    val messageType: Int?,
    val title: String?,
    val bodyTexts: List<String>?
) : Parcelable

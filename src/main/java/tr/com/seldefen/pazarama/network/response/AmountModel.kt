/*
 * A nullable key and value string pair that can be parcelled.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AmountModel(
    val key: String? = null,
    val value: String? = null

): Parcelable

/*
 * Holds one cancellation entry whose description, price and index are all kept as nullable
 * strings, including price and index.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CancellationInformationQueryResponseItem(
    val description: String?,
    val price: String?,
    val index: String?
) : Parcelable

/*
 * Parcelable request carrying a single required, non-null address id.
 */
package tr.com.seldefen.pazarama.market.data.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DeleteAddressRequest(
    val id: String
) : Parcelable

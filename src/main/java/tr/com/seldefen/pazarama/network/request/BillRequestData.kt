/*
 * Parcelable data holder pairing a nullable seller id with a nullable product id.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BillRequestData(
    val sellerId: String?,
    val productId: String?

) : Parcelable

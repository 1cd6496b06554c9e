package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The order whose detail is asked for; [url] is the guest link's token, sent only when not blank.
 */
@Keep
@Parcelize
data class OrderDetailRequest(
    val orderId: String,
    val url: String? = null
) : Parcelable

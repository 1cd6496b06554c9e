package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The answer to adding a card: the bank's 3-D Secure page to open, the address that page
 * redirects to when it is done, and the transaction that the verify call then confirms.
 */
@Keep
@Parcelize
data class AddCardWith3DResponse(
    val transactionId: String? = null,
    val redirectUrl: String? = null,
    val url: String? = null,
) : Parcelable

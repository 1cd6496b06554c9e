package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The answer to adding a card with 3D Secure: the bank page the web view opens ([url]) and the
 * address that page returns to when the check is done ([redirectUrl]).
 */
@Keep
@Parcelize
data class AddCardWith3DResponse(
    val url: String = "",
    val redirectUrl: String? = null
) : Parcelable

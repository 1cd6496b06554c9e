package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * What the card-information call tells about a card from its first digits: its scheme
 * ("AMEX", "DINERS", "JCB", "CUP", "DISCOVER", "OTHERS"...), its logo and whether it is a credit
 * card.
 */
@Keep
@Parcelize
data class CardInformationResponse(
    val cardType: String? = null,
    val cardLogo: String? = null,
    val creditType: String? = null,
    val isPointUsable: Boolean = false,
    val bankName: String? = null,
    val banners: List<String>? = null,
) : Parcelable

package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PlusSubscriptionBannerText(
    val text: String? = null,
    val url: String? = null,
    /** Styles applied to the whole text, in order (underline, colour). */
    val styles: List<SpanStyle>? = null
) : Parcelable

/*
 * Carries a banner's styled text, its styled button label and an integer type code.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All three fields default to null.
 */
@Keep
@Parcelize
data class MarketPlusBanner (
    val bannnerText: MarketOrderStyledMessage? = null,
    val buttonText: MarketOrderStyledMessage? = null,
    val bannerType: Int? = null
) : Parcelable

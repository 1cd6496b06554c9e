/*
 * A brand as a required id and name pair, made Parcelable.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBrand(
    val id: String,
    val name: String
) : Parcelable

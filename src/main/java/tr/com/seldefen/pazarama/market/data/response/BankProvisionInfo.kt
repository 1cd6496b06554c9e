package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The bank provision note of a market order (MarketOrderDetailDTO.bankProvisionInfo): its title,
 * text and icon URL, as toBankProvisionInfoUIModel reads them.
 */
@Keep
@Parcelize
data class BankProvisionInfo(
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null
) : Parcelable

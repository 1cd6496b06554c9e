package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DiscountCampaignsMessage(
    val title: String? = null,
    val bodyTexts: List<String>? = null,
    val coloredText: String? = null,
    val quantityStr: String? = null,
    val amountStr: String? = null,
    val productUrl: String? = null,
    val messageType: Int? = null
) : Parcelable

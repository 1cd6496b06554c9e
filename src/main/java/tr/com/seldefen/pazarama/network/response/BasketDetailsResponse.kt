package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BasketDetailsResponse(
    val sellerItems: List<BasketSellerItem>? = null,
    val identityModelType: IdentityModelType? = null,
    val identityModelTypeText: IdentityModelTypeText? = null,
    val maskedIdentityNumber: String? = null,
    val name: String? = null,
    val surName: String? = null,
    val birthDate: String? = null,
    val plusInfo: PlusInfo? = null,
    val messages: List<DiscountCampaignsMessage>? = null,
    val totalAmount: PzPrice? = null,
    val subPrices: List<List<BasketKeyValue>?>? = null,
    val outOfQuotaAppliableCampaigns: OutOfQuataAppliableCampaigns? = null
) : Parcelable

package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardListResponse(
    val cardList: List<CardObject>? = null,
    val notificationList: List<CampaignNotificationObject>? = null,
    val paymentInfoFieldMessage: String? = null,
    val paymentInfoFieldIconCdnUrl: String? = null,
    val isShowPaymentInfo: Boolean? = null
) : Parcelable

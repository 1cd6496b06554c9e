/*
 * Parcelable response payload with a transaction id, two URL fields, a wait time, campaign
 * notifications and two integer type codes.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Omitted string fields default to empty strings, while omitted number and list fields default to
 * null.
 */
@Keep
@Parcelize
data class ThreeDResponseData(
  val transactionId: String? = "",
  val redirectUrl: String? = "",
  val url: String?  = "",
  val waitTime: Int? = null,
  val notificationList: List<CampaignNotificationObject>?  = null,
  val processPaymentResponseType: Int? = null,
  val verificationRequiredType: Int? = null,
) : Parcelable

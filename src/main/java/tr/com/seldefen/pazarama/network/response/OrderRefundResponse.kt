package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Represents the response model for a refund request.
 *
 * @property shipmentCode The shipment tracking code for the refund
 * @property shipmentCompanyName The name of the shipping company for the refund
 * @property requestSubject The subject line of the refund request
 * @property requestDescription The description/content of the refund request
 * @property confirmationMessages List of confirmation messages for the refund
 */
@Keep
@Parcelize
class OrderRefundResponse(
    val shipmentCode: String? = null,
    val shipmentCompanyName: String? = null,
    val requestSubject: String? = null,
    val requestDescription: RequestDescription? = null,
    val confirmationMessages: List<String>? = null
):Parcelable

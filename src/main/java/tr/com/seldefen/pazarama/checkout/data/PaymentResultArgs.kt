/*
 * Carries a payment's result and its checkout context (addresses, payment info, amount, detail
 * response) as one Parcelable value that can be passed between Android screens; @Parcelize
 * generates the parcel read and write code from the constructor properties.
 */
package tr.com.seldefen.pazarama.checkout.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.model.CheckoutChannel
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.network.response.PaymentInformation
import tr.com.seldefen.pazarama.network.response.PzPrice

/**
 * Every field is nullable with a default, so the class can be built with no arguments; orderId
 * defaults to an empty string, paymentChannel to the PAZARAMA channel type, and only the first
 * three fields can be changed after construction.
 */
@Keep
@Parcelize
data class PaymentResultArgs (
        var paymentResp: DoPaymentResponse? = null,
        var orderId: String? = "",
        var paymentChannel: Int? = CheckoutChannel.PAZARAMA.type,
        val deliveryAddr: AddressObj? = null,
        val billAddr: AddressObj? = null,
        val paymentInformation: PaymentInformation? = null,
        val amount: PzPrice? = null,
        val checkoutDetailResponse: CheckoutDetailResponse? = null
        ) : Parcelable

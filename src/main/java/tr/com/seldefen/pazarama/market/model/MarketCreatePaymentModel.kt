/*
 * Builds a market payment deeplink string. It copies chosen checkout fields into a
 * CheckoutDetailResponse, serializes that object to JSON with Gson, and places the JSON in the
 * "data" query parameter of a pazarama.app URI whose authority comes from the MARKET_PAYMENT
 * action type.
 */
package tr.com.seldefen.pazarama.market.model

import android.net.Uri

import com.google.gson.Gson

import tr.com.seldefen.pazarama.network.response.CheckoutDetailResponse
import tr.com.seldefen.pazarama.network.response.MarketCheckoutResponse
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType

/**
 * Arguments are positional, so their order must match the CheckoutDetailResponse constructor. The
 * same addressId fills two slots, and the whole checkout response is also passed as
 * marketCheckout.
 */
fun createPaymentDetail(
    checkoutDetail: MarketCheckoutResponse,
    addressId: String?
): String = CheckoutDetailResponse(
    null,
    checkoutDetail.basketId,
    addressId,
    addressId,
    true,
    true,
    false,
    checkoutDetail.paymentTypes,
    checkoutDetail.agreements,
    null,
    checkoutDetail.agreementConfirmationText,
    null,
    checkoutDetail.totalBasketAmount,
    checkoutDetail.priceDetails,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    null,
    checkoutDetail.showPlusBadge,
    checkoutDetail.plusBadgeText,
    checkoutDetail.isPlusMember,
    marketCheckout = checkoutDetail,
).let {
    // Uri.Builder encodes the JSON when it adds the query parameter, so the string from toString()
    // can carry it as one URI.
    Uri.Builder()
        .scheme("pazarama.app")
        .authority(PZDeeplinkActionType.MARKET_PAYMENT.adjustPath)
        .appendQueryParameter(
            "data",
            Gson().toJson(it)
        )
        .build().toString()
}

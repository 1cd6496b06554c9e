/*
 * Request body holding the card token, serialized to JSON by GetCardDeliveryAddressFlow.
 */
package com.mirabex.parakod.cardDetail.cardSkt.popup

import java.io.Serializable

data class GetCardDeliveryAddressReq(
    val cardToken: String
): Serializable

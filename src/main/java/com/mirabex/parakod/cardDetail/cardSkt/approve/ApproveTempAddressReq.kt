/*
 * Body for the approve call, where Gson writes the property under the JSON key AddressId.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import java.io.Serializable

data class ApproveTempAddressReq(
        val AddressId: String
) : Serializable

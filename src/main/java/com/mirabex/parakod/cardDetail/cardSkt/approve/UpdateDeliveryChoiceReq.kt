/*
 * Body for the delivery choice call, where Gson writes DeliveryBranchCode as a JSON number and the
 * others as strings.
 */
package com.mirabex.parakod.cardDetail.cardSkt.approve

import java.io.Serializable

data class UpdateDeliveryChoiceReq(
        val CardToken: String,
        val DeliveryCode: String,
        val DeliveryBranchCode: Int
) : Serializable

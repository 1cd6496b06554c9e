/*
 * Groups the plate, amount, optional points and optional card for one payment; amount, points and
 * card stay mutable after creation.
 */
package com.mirabex.parakod.payAtCar.aytemiz.data

import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import com.mirabex.parakod.walletObjects.PaymentPointsObj
import java.io.Serializable

class AytemizPaymentProcessObj (
    val plate: PlateObj,
    var amount: Double,
    var totalPoint: PaymentPointsObj?,
    var selectedCard: PaymentCardMerged?
) : Serializable

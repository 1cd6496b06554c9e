/*
 * Holds the state of one fuel purchase: plate, station, card, pump, amounts, litres, points and
 * the pre-payment validation result. Every field is a nullable var defaulting to null, so an
 * instance can start empty and be filled step by step. Java serialization of it also needs each
 * referenced field type to be Serializable.
 */
package com.mirabex.parakod.payAtCar.doldurGec

import com.mirabex.parakod.payAtCar.doldurGec.nearestStation.flow.DoldurGecGasStationObj
import com.mirabex.parakod.payAtCar.doldurGec.summary.flow.DoldurGecPrePaymentValidationRes
import com.mirabex.parakod.payAtCar.genericClasses.genericFlows.PlateObj
import com.mirabex.parakod.walletObjects.PaymentCardMerged
import java.io.Serializable

class DoldurGecProcessObj(
    var selectedPlate: PlateObj? = null,
    var selectedStation: DoldurGecGasStationObj? = null,
    var usedPoint: Double? = null,
    var selectedCard: PaymentCardMerged? = null,
    var amount: Double? = null,
    var usedAmount: Double? = null,
    var liter: Double? = null,
    var unitAmount: Double? = null,
    var pumpNo: Int? = null,
    var paymentResponse: DoldurGecPrePaymentValidationRes? = null,
) : Serializable {
    /**
     * Compares all ten fields through their own equality. The fields are mutable, so changing one
     * after the object is stored in a hash-based set or map breaks lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoldurGecProcessObj) return false

        if (selectedPlate != other.selectedPlate) return false
        if (selectedStation != other.selectedStation) return false
        if (usedPoint != other.usedPoint) return false
        if (selectedCard != other.selectedCard) return false
        if (amount != other.amount) return false
        if (usedAmount != other.usedAmount) return false
        if (liter != other.liter) return false
        if (unitAmount != other.unitAmount) return false
        if (pumpNo != other.pumpNo) return false
        if (paymentResponse != other.paymentResponse) return false
        return true
    }

    /**
     * Folds the same ten fields, in the same order, with the 31-multiplier scheme and counts null
     * as 0. For example, with only pumpNo = 2 set, the result stays 0 up to pumpNo. It then
     * becomes 31*0 + 2 = 2, and 31*2 = 62 after paymentResponse.
     */
    override fun hashCode(): Int {
        var result = selectedPlate?.hashCode() ?: 0
        result = 31 * result + (selectedStation?.hashCode() ?: 0)
        result = 31 * result + (usedPoint?.hashCode() ?: 0)
        result = 31 * result + (selectedCard?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (usedAmount?.hashCode() ?: 0)
        result = 31 * result + (liter?.hashCode() ?: 0)
        result = 31 * result + (unitAmount?.hashCode() ?: 0)
        result = 31 * result + (pumpNo?.hashCode() ?: 0)
        result = 31 * result + (paymentResponse?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field by name in declaration order, using each nested object's own toString.
     */
    override fun toString(): String {
        return "DoldurGecProcessObj(selectedPlate=$selectedPlate, selectedStation=$selectedStation" +
            ", usedPoint=$usedPoint, selectedCard=$selectedCard, amount=$amount, usedAmount=" +
            "$usedAmount, liter=$liter, unitAmount=$unitAmount, pumpNo=$pumpNo" +
            ", paymentResponse=$paymentResponse)"
    }
}

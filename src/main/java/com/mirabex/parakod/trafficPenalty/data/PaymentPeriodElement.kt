/*
 * Holds two private integers, Id and Number, and gives the class value equality over both, with a
 * matching hash and a readable string, so equal pairs compare and hash alike.
 */
package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable

class PaymentPeriodElement(
    private var Id: Int = 0,
    private var Number: Int = 0,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentPeriodElement) return false
        if (Id != other.Id) return false
        if (Number != other.Number) return false
        return true
    }

    override fun hashCode(): Int {
        // E.g. Id 2 and Number 5 give 31*2 + 5 = 67, because an Int's hash is its own value.
        var result = Id.hashCode()
        result = 31 * result + Number.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentPeriodElement(Id=$Id, Number=$Number)"
    }
}

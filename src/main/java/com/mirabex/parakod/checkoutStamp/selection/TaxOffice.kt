/*
 * Tax office entry made of a number and a name, compared by value and Serializable.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TaxOffice(
        @SerializedName("TaxOfficeNumber") val taxOfficeNumber: Int,
        @SerializedName("Name") val name: String
) : Serializable {

    /**
     * An office numbered 12 and named Merkez shows as "12 - Merkez".
     */
    override fun toString(): String {
        return "$taxOfficeNumber - $name"
    }

    /**
     * Two offices are equal only when both number and name match, which keeps this consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxOffice) return false

        if (taxOfficeNumber != other.taxOfficeNumber) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = taxOfficeNumber
        result = 31 * result + name.hashCode()
        return result
    }
}

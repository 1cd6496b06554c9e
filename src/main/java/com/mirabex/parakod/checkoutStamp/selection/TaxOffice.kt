package com.mirabex.parakod.checkoutStamp.selection

import java.io.Serializable

class TaxOffice(
        val TaxOfficeNumber: Int,
        private val Name: String
) : Serializable {

    /**
     * Number 12 with name X gives "12 - X".
     */
    override fun toString(): String {
        return "$TaxOfficeNumber - $Name"
    }

    /**
     * Two offices are equal only when both number and name match. hashCode uses the same two
     * fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TaxOffice) return false

        if (TaxOfficeNumber != other.TaxOfficeNumber) return false
        if (Name != other.Name) return false

        return true
    }

    override fun hashCode(): Int {
        var result = TaxOfficeNumber
        result = 31 * result + Name.hashCode()
        return result
    }
}

/*
 * Carries one penalty record whose seven properties Gson maps from the JSON keys named in the
 * annotations, and gives it value equality over all seven, with a hash built from the same fields
 * so equal records hash alike. Only plate has a default and is non-null; the other six are
 * nullable and have no default.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Penalty(
    @SerializedName("Plate") var plate: String = "",
    @SerializedName("ArrangementDate") var arrangementDate: String?,
    @SerializedName("AnnouncementDate") var announcementDate: String?,
    @SerializedName("SerialNumber") var serialNumber: String?,
    @SerializedName("SequenceNumber") var sequenceNumber: Int?,
    @SerializedName("Amount") private var amount: Float?,
    @SerializedName("AnnouncementType") private var announcementType: Int?,
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Penalty) return false

        // plate is the only non-null field; every other comparison must allow null on either side.
        if (plate != other.plate) return false
        if (arrangementDate != other.arrangementDate) return false
        if (announcementDate != other.announcementDate) return false
        if (serialNumber != other.serialNumber) return false
        if (sequenceNumber != other.sequenceNumber) return false
        if (amount != other.amount) return false
        if (announcementType != other.announcementType) return false

        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31, wrapping on Int overflow, and adds the
        // next field's hash, with null adding 0; with all six nullable fields null, the result is
        // plate's hash times 31 to the sixth power.
        var result = plate.hashCode()
        result = 31 * result + (arrangementDate?.hashCode() ?: 0)
        result = 31 * result + (announcementDate?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (sequenceNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (announcementType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels use the JSON key spellings, not the property names.
        return "Penalty(Plate=$plate, ArrangementDate=$arrangementDate, AnnouncementDate=$announcementDate, " +
                "SerialNumber=$serialNumber, SequenceNumber=$sequenceNumber, Amount=$amount, " +
                "AnnouncementType=$announcementType)"
    }
}

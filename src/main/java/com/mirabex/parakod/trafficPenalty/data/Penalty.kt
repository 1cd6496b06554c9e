package com.mirabex.parakod.trafficPenalty.data

import java.io.Serializable

class Penalty(
    var Plate: String = "",
    var ArrangementDate: String?,
    var AnnouncementDate: String?,
    var SerialNumber: String?,
    var SequenceNumber: Int?,
    private var Amount: Float?,
    private var AnnouncementType: Int?,
) : Serializable {
    /**
     * All seven fields take part, nullable ones included: null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Penalty) return false

        // Plate is the only non-null field; every other comparison must allow null on either side.
        if (Plate != other.Plate) return false
        if (ArrangementDate != other.ArrangementDate) return false
        if (AnnouncementDate != other.AnnouncementDate) return false
        if (SerialNumber != other.SerialNumber) return false
        if (SequenceNumber != other.SequenceNumber) return false
        if (Amount != other.Amount) return false
        if (AnnouncementType != other.AnnouncementType) return false

        return true
    }

    /**
     * Null fields add 0, so instances differing only by which field is null can share a hash.
     */
    override fun hashCode(): Int {
        var result = Plate.hashCode()
        result = 31 * result + (ArrangementDate?.hashCode() ?: 0)
        result = 31 * result + (AnnouncementDate?.hashCode() ?: 0)
        result = 31 * result + (SerialNumber?.hashCode() ?: 0)
        result = 31 * result + (SequenceNumber?.hashCode() ?: 0)
        result = 31 * result + (Amount?.hashCode() ?: 0)
        result = 31 * result + (AnnouncementType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Penalty(Plate=$Plate, ArrangementDate=$ArrangementDate, AnnouncementDate=$AnnouncementDate, " +
                "SerialNumber=$SerialNumber, SequenceNumber=$SequenceNumber, Amount=$Amount, " +
                "AnnouncementType=$AnnouncementType)"
    }
}

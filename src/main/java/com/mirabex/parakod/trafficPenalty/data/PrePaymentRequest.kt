package com.mirabex.parakod.trafficPenalty.data

import com.mirabex.parakod.walletObjects.BaseRequestObj

import java.io.Serializable

data class PrePaymentRequest(
    var CardToken: String = "",
    var IdentityType: Int = 0,
    var CitizenId: String = "",
    var FirstName: String = "",
    var LastName: String = "",
    var Address: String = "",
    var Phone: String = "",
    var Self : Int? = null,
    var Debt: TpcDebt? = null,
    var IsOnline: Boolean = false,
    var OnlineObject : OnlineObject? = null,
) : BaseRequestObj(), Serializable {

    /**
     * These explicit overrides replace the data-class versions, and anything inherited from
     * BaseRequestObj takes no part in equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrePaymentRequest) return false
        if (CardToken != other.CardToken) return false
        if (IdentityType != other.IdentityType) return false
        if (CitizenId != other.CitizenId) return false
        if (FirstName != other.FirstName) return false
        if (LastName != other.LastName) return false
        if (Address != other.Address) return false
        if (Phone != other.Phone) return false
        if (Self != other.Self) return false
        // Debt and OnlineObject are compared through their own equals, so nested changes also make
        // requests unequal.
        if (Debt != other.Debt) return false
        if (IsOnline != other.IsOnline) return false
        if (OnlineObject != other.OnlineObject) return false

        return true
    }

    /**
     * The hash uses the same eleven fields as equals. Null Self, Debt or OnlineObject add 0.
     */
    override fun hashCode(): Int {
        var result = CardToken.hashCode()
        result = 31 * result + IdentityType.hashCode()
        result = 31 * result + CitizenId.hashCode()
        result = 31 * result + FirstName.hashCode()
        result = 31 * result + LastName.hashCode()
        result = 31 * result + Address.hashCode()
        result = 31 * result + Phone.hashCode()
        result = 31 * result + (Self?.hashCode() ?: 0)
        result = 31 * result + (Debt?.hashCode() ?: 0)
        result = 31 * result + IsOnline.hashCode()
        result = 31 * result + (OnlineObject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrePaymentRequest(CardToken=$CardToken, IdentityType=$IdentityType, CitizenId=$CitizenId, " +
                "FirstName=$FirstName, LastName=$LastName, Address=$Address, Phone=$Phone, Self=$Self, " +
                "Debt=$Debt, IsOnline=$IsOnline, OnlineObject=$OnlineObject)"
    }
}

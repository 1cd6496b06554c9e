/*
 * Builds a pre-payment request body on top of BaseRequestObj, whose eleven properties Gson writes
 * under the JSON keys named in the annotations. Hand-written equals, hashCode and toString replace
 * the data class's generated ones and use the same eleven constructor properties, so any state
 * held in BaseRequestObj plays no part in comparison or hashing. The nested debt and onlineObject
 * take part through their own equals and hashCode.
 */
package com.mirabex.parakod.trafficPenalty.data

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseRequestObj

import java.io.Serializable

data class PrePaymentRequest(
    @SerializedName("CardToken") var cardToken: String = "",
    @SerializedName("IdentityType") var identityType: Int = 0,
    @SerializedName("CitizenId") var citizenId: String = "",
    @SerializedName("FirstName") var firstName: String = "",
    @SerializedName("LastName") var lastName: String = "",
    @SerializedName("Address") var address: String = "",
    @SerializedName("Phone") var phone: String = "",
    @SerializedName("Self") var self: Int? = null,
    @SerializedName("Debt") var debt: TpcDebt? = null,
    @SerializedName("IsOnline") var isOnline: Boolean = false,
    @SerializedName("OnlineObject") var onlineObject: OnlineObject? = null,
) : BaseRequestObj(), Serializable {

    /**
     * Two requests are equal only when all eleven properties match; the nullable self, debt and
     * onlineObject match when both sides are null or both are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrePaymentRequest) return false
        if (cardToken != other.cardToken) return false
        if (identityType != other.identityType) return false
        if (citizenId != other.citizenId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (address != other.address) return false
        if (phone != other.phone) return false
        if (self != other.self) return false
        // debt and onlineObject are compared through their own equals, so nested changes also make
        // requests unequal.
        if (debt != other.debt) return false
        if (isOnline != other.isOnline) return false
        if (onlineObject != other.onlineObject) return false

        return true
    }

    /**
     * The hash uses the same eleven fields as equals. Null self, debt or onlineObject add 0.
     */
    override fun hashCode(): Int {
        var result = cardToken.hashCode()
        result = 31 * result + identityType.hashCode()
        result = 31 * result + citizenId.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + phone.hashCode()
        result = 31 * result + (self?.hashCode() ?: 0)
        result = 31 * result + (debt?.hashCode() ?: 0)
        result = 31 * result + isOnline.hashCode()
        result = 31 * result + (onlineObject?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Card token, citizen id, names, address and phone are written out in full, so any log of
        // this string holds them exactly as given.
        return "PrePaymentRequest(CardToken=$cardToken, IdentityType=$identityType, CitizenId=$citizenId, " +
                "FirstName=$firstName, LastName=$lastName, Address=$address, Phone=$phone, Self=$self, " +
                "Debt=$debt, IsOnline=$isOnline, OnlineObject=$onlineObject)"
    }
}

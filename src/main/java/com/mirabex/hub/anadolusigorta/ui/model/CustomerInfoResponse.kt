/*
 * Holds the customer profile that Gson fills from a JSON response, on top of whatever
 * `BaseResponse` contributes. Every constructor parameter has a default, so Kotlin also generates
 * a no-argument constructor, and any key absent from the JSON keeps its empty string, false or
 * empty list. A JSON null can still land in the nullable fields.
 */
package com.mirabex.hub.anadolusigorta.ui.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.mirabex.hub.anadolusigorta.base.BaseResponse

@Keep
data class CustomerInfoResponse(
        var IsHaveUnivRelation: Boolean = false,
        var IsUnivGraduated: Boolean = false,
        var UnivGraduatedDate: String? = "",
        var activationStatus: String? = "",
        var activationType: String? = "",
        var bankCustomerNo: String? = "",
        var billingAddressId: String? = "",
        var birthDate: String? = "",
        var candidateNumber: String? = "",
        var cardId: String? = "",
        var cardNumber: String? = "",
        var commercialBankCustomerNo: String? = "",
        var customerID: String? = "",
        var defColor: String? = "",
        var defInstallmentNum: String? = "",
        var defSize: String? = "",
        var deliveryAddressId: String? = "",
        var deviceDetail: String? = "",
        var deviceToken: String? = "",
        var deviceType: String? = "",
        var gender: String? = "",
        var lDeviceUniqueId: ArrayList<String> = ArrayList(),
        var moi: String? = "",
        @SerializedName("Tckn") var tckn: String? = "",
        @SerializedName(value = "Email", alternate = ["email"]) var email: String? = "",
        @SerializedName(value = "Name", alternate = ["name"]) var name: String? = "",
        @SerializedName(
            value = "Surname",
            alternate = ["surname"]
        ) var surname: String? = "",
        @SerializedName(value = "Phone", alternate = ["phone"]) var phone: String? = "",
        @SerializedName("phoneCountryCode") var countryCode: String? = "",
        var phoneMasked: String? = "",
) : BaseResponse()

package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a checked one-time password: who the customer is, the device and user ids that
 * the session goes on with, the password state, and the agreements still to be approved (with
 * the shop's log-in when it came with it).
 */
open class ValidateOTPSTResponseObj : BaseResponseObj() {
    @SerializedName("CustInfo")
    var custInfoBean: CustInfoBean? = null

    @SerializedName("DeviceId")
    var deviceId: String? = null

    @SerializedName("UserId")
    var userId: String? = null

    @SerializedName("IabMusNo")
    var iabMusNo: String? = null

    @SerializedName("MAId")
    var mAId: String? = null

    @SerializedName("MobilePhone")
    var mobilePhone: String? = null

    @SerializedName("NameSurname")
    var nameSurname: String? = null

    @SerializedName("HasMokError")
    var hasMokError: Boolean = false

    @SerializedName("IsPasswordExpired")
    var isIsPasswordExpired: Boolean = false

    @SerializedName("IsTemporaryPassword")
    var isIsTemporaryPassword: Boolean = false

    @SerializedName("IsMokForce")
    var isMokForce: Boolean = false

    @SerializedName("HasActiveDevice")
    var isHasActiveDevice: Boolean = false

    @SerializedName("MaximumMobileAgreements")
    var maximumMobileAgreements: ArrayList<PazaramaAgreement>? = null

    @JvmField
    @SerializedName("PazaramaResponse")
    var pazaramaResponse: PazaramaResponseHost<PazaramaLoginResponseHost>? = null

    /** Whether agreements wait for the customer's approval before the log-in completes. */
    fun showAgreement(): Boolean = !maximumMobileAgreements.isNullOrEmpty()

    class CustInfoBean : Serializable {
        @SerializedName("BankCustomerNo")
        var bankCustomerNo: String? = null

        @SerializedName("Tckn")
        var tckn: String? = null

        @SerializedName("Name")
        var name: String? = null

        @SerializedName("Surname")
        var surname: String? = null

        @SerializedName("Gender")
        var gender: String? = null

        @SerializedName("Email")
        var email: String? = null

        @SerializedName("Phone")
        var phone: String? = null

        @SerializedName("PhoneCountryCode")
        var phoneCountryCode: String? = null

        @SerializedName("MarsCardNumber")
        var marsCardNumber: String? = null

        @SerializedName("MarsCardPassword")
        var marsCardPassword: String? = null

        @SerializedName("BirthDate")
        var birthDate: String? = null

        @SerializedName("Age")
        var age: Int = 0
    }
}

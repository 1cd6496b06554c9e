package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to an activation with customer number and password: the ids that the device and
 * user get, where the one-time password goes, the devices already registered for the customer
 * (with the salt of their challenge) and whether the mobile approval or MOK step is forced.
 */
open class ValidateMobileWalletActivationWithMNoNewRespObj : BaseResponseObj() {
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

    @SerializedName("MobilePhoneString")
    var mobilePhoneString: String? = null

    @SerializedName("HasPasswordError")
    var isHasPasswordError: Boolean = false

    @SerializedName("IsCaptchaAsk")
    var isCaptchaAsk: Boolean = false

    @SerializedName("IsMokForce")
    var isMokForce: Boolean = false

    @SerializedName("IGAInformation")
    var igaInformation: IGAInformationBean = IGAInformationBean()

    class IGAInformationBean : Serializable {
        @SerializedName("mobilOnayField")
        var mobilOnayField: String? = null

        @SerializedName("saltForRegisteredDeviceField")
        var saltForRegisteredDeviceField: String? = null

        @SerializedName("registeredDeviceListField")
        var registeredDeviceListField: List<RegisteredDeviceListFieldBean> = emptyList()

        class RegisteredDeviceListFieldBean : Serializable {
            @SerializedName("serialNumberField")
            var serialNumberField: String? = null

            @SerializedName("activationDateField")
            var activationDateField: String? = null
        }
    }
}

package com.mirabex.parakod.walletObjects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The answer to a log-in from outside the bank's own channel: the fields of a checked one-time
 * password, plus the activation id ([mAID]) for the code sent by SMS, the captcha state and the
 * devices already registered for the customer.
 */
class DoLoginNonIsbankResponseObj : ValidateOTPSTResponseObj() {
    @SerializedName("MAID")
    var mAID: String? = null

    @SerializedName("MobilePhoneString")
    var mobilePhoneString: String? = null

    @SerializedName("IsCaptchaAsk")
    var isCaptchaAsk: Boolean = false

    @SerializedName("IsCaptchaVerify")
    var isCaptchaVerify: Boolean = false

    @SerializedName("IgaVO")
    var igaVO: IgaVOBean = IgaVOBean()

    class IgaVOBean : Serializable {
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

/*
 * Holds process-wide state and fixed values for the Seal SDK login flow: two private fault flags
 * whose OR is published as blocked, the container configuration text, mappings from error text to
 * result labels, and a builder for the device record. The flags change only through their setters,
 * and each setter recomputes blocked. resolveErrorResult checks its patterns in a fixed order and
 * falls back to the LOGIN label. buildDeviceObject collects device details from a registration
 * request, stored preferences and the active push service module.
 */
package com.mirabex.parakod.sealSDK

import com.mirabex.parakod.googleAndHuaweiServices.HuaweiServiceModule
import com.mirabex.parakod.googleAndHuaweiServices.ServiceUtilities
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.devicematching.RequestRegisterDeviceForMatching
import com.mirabex.parakod.walletObjects.DeviceObject

object SealConstants {

    // Internal mutable flags
    private var errorCountFlag: Boolean = false
    private var astFaultFlag: Boolean = false

    /**
     * Starts out false because both flags are false when the object is created. It is a stored
     * value rather than a getter, so it stays in step with the flags only because every setter
     * recomputes it.
     */
    var blocked: Boolean = errorCountFlag || astFaultFlag
        private set

    /**
     * Returns the configuration text that SealSDKHelper.initializeSealContainer passes to
     * SealContainer.Config. The text has embedded newlines and is returned unchanged on every
     * call.
     */
    fun getContainerConfigValue(): String =
        "eyJhbGciOiJkaXIiLCJlbmMiOiJBMTI4Q0JDLUhTMjU2In0..Nq-k1WP78hH-IEoWBo2Q7g.NC\n" +
                "XRdtChXmdxpYvlS8wkOP2-WSOLPU5khssUJr-4_nIyCJL-OHA0k01gAVOoKcfm4VVc1DIkCwpt\n" +
                "f0UhLxhz1FhXuPl0ZhP7P4p99J6ZDITjjenLAQcH0DIl3_J_LN2liVPWFmuMkfMOsqVDd2uYlc\n" +
                "XnLoybKVGt5-R5Sv6IajZsDy9__L2VWe2sQmGKyXUg5R8SvBO_zjPIaNyCdYI4c6Db7rzf5M59\n" +
                "ogUqaQDErC6g7AaL-msu_mAV4x59RWuQ_HCP-v5HLmpjg1kKZtjyEL4D6TVGXK69HoksIqzmnt\n" +
                "xHdjmE1AbFzECasJ7e7UqkbrMYWNYzm0i6fAhC0iaKTT6Y4ESLukGpUSrDJ2S6xeMvplORiYhp\n" +
                "GnjmrM3Nfgc8ImcW49mo8ix85j3vE95uN_ZEnhd_sGzn434TJdbrb0r6l6sAyV53eJoD3JM5R9\n" +
                "Yu0ApIlB4R53YqENPXojzRQEjOCaOCVjL5ANuuQ89c6JT6GSDzPcEzpcNASdTQSw6Lu6WI1ZRA\n" +
                "0yupd7B6HQUzpatCfJiRmaKx7vyCQtQ1N5Kd836c4tytenqiqL3Xr3PNcRdcysLkO_JUkfhCUq\n" +
                "gyLgI1aca2obX6QIkfoJNqxaQA1nq-mMWMISIjfcvKY6ezel68zB2Z--PEgrqLkeb74yJlxGDh\n" +
                "bWJQBHcj-PCG0_qLwlvqkWmSjj0gaLx-5Y7FJbDkp9cKhGPls8SLPpa_t9fzkB-6588GpvC22M\n" +
                "E_X3-3_898PATwL1NT-7roaOZdVcF2nay1upbvZivWta2_ronu2N8ea5SCFrbRK2k4LZqMdX6H\n" +
                "we2aEVhiXe3rSqdEiSJ5wwD6oAO__NVsQ2nlyC4kwr5EjyP_55xnKduBU4heEUKn8aCycz9xlK\n" +
                "ThFPhaBddD0cVOZgF1uTjCTxBzpBtCYURVPVRg-tZkm9MsasWZkNr3mmdlk-qQU7u2BtlgUUob\n" +
                "3bHg0w1qLBUKxpYilaD5i_dclvfmdbVUAQb99-O5E7gmMebg8XKuzwk2jlbyYPlebqV6eaRWM8\n" +
                "6yM0NTZv0nnWcRIXCaUbDCAJfblBbi__ycfOIL2G4zhJ9YTTV9pUEXidCYibTfEKS3V7ezWlVh\n" +
                "G8yUibn_K39-vRHBSMUUcRZOQSfuK36qYIMovMsAzUcQJIsTh-FMbkcGo0UFGbeefG_UGUgDiR\n" +
                "TjPa8tUW_xDaYiJ3PtCxjpNcYBx_U127QU7gXPACL7drEbtE7n6TlkiDjStG8meod1sqQel6Hk\n" +
                "nx8x3ZyXqN111pmh_dbmIXRW1N3YxWU86e_Z_iuwFwDH9gZ02yxVIEcr5FZ5-TDOcOvR_nEiuq\n" +
                "qajth1cXwYBBT7bqULSztpNlMKawIiyi90TGlBTE5kb_O51omBth9CJzNx4mc6ekzeAe6Tb9IB\n" +
                "uj-XN2icw-HphrCcTLStWGKSYfbnas5AaJqlSPnBzdT2qckwDyU0M9z8-CgwEfoFFGY_ZZETVK\n" +
                "FI1-9-bPb6aI1TpzxRWbOMKiDsqjV2VnVSvrWk_Q6Rtm_7Q146WcZob8qBG8XKpzoqlxL3QdI4\n" +
                "CkAr0uxtWI7MukqJ-CbsRctvEvC14kyhV4gsEI--Wdy2I9RBcMIyJlPewgmxcuScLZpJSydVpI\n" +
                "6YEUSr5yhYgsrg2IOtmfDe-7lg9xoUUwN3QQNIpO_7PsjYURio_UTq2bsQzzUf7JN6FIyKmBZm\n" +
                "CTKkpVcVFYbRMLNYKGHX3UKH-fBqYTMTg2NNYDM0hGLJC9B5ro5XEx6VJrTvLnEFGD-IzmA1O3\n" +
                "DZKJe4N_rpBIFLIfd4YAJ1nfKSv1wjymMSqQpiNzLWP5Ox4hWp3Vjv3kwBl0WGsjn-TSrKw4wX\n" +
                "GHwDcNy0Hql2wX0WBM6UEmjLYp6LZWCJjEN0ZCFxNkmI10iT5_wTbDhUBeWp9LdQ9nDYgDpbpQ\n" +
                "PebFyYFqHe-Xae2aY82IMSZ3YcFVgS7J1jyrQ1d-K0pRkzXkUmU_EDbmwOgM6VEvGY4UMUyH44\n" +
                "UO_Zw8_8vKhex8_6g58gEbLzvE3Wrs-TsDbmTaFW3L2M1Vuf.RyqJ24HuGsmLgrzSycL4jw\n"

    // Setters
    fun setErrorCountFlag(value: Boolean) {
        errorCountFlag = value
        // Any new code that changes a flag must go through a setter, or blocked keeps its old
        // value.
        blocked = errorCountFlag || astFaultFlag
    }

    fun setAstFaultFlag(value: Boolean) {
        astFaultFlag = value
        blocked = errorCountFlag || astFaultFlag
    }

    /**
     * Goes through both setters, so blocked ends up false.
     */
    fun clearFlags() {
        setErrorCountFlag(false)
        setAstFaultFlag(false)
    }

    // lastResultInfo -> result mapping
    enum class ExternalErrorPrefix(val codePrefix: String, val result: String) {
        IAMCS("IAMCS", "IAM"),
        AST("AST", "AST"),
        SISP("SISP", "SAFIR"),
        /**
         * Used as a regular expression that must match the whole string: five digits followed by
         * "x0". For example, "12345x0" gives "HEX", while "123456x0" and "12345x0a" do not match.
         */
        HEX_REGEX("^[0-9]{5}x0$", "HEX"),
        /**
         * resolveErrorResult never tests this prefix. It uses only the result, as the fallback.
         */
        LOGIN("", "LOGIN")
    }

    /**
     * Comparisons should use code rather than the constant name, because for seven of the ten
     * constants the two differ, for example MAX_DEVICE carries "CSS_ASTERR_MAX_DEVICE".
     */
    enum class ErrorCode(val code: String) {
        DEVICE_LOCKED("PIN_REPORTER_DEVICE_LOCKED"),
        INSECURE("PIN_REPORTER_INSECURE"),
        LOCKED("PIN_REPORTER_LOCKED"),
        MAX_DEVICE("CSS_ASTERR_MAX_DEVICE"),
        ERR_CODE_ASK_CAPTCHA("ERR_CODE_ASK_CAPTCHA"),
        ERR_CODE_CAPTCHA_VERIFY_FAILED("ERR_CODE_CAPTCHA_VERIFY_FAILED"),
        SY03("SY03"),
        KGS_NULL_ERROR_CODE("LoginSecondStepErrorCodeNullOrEmpty"),
        INVALID_PARAMETERS("InvalidLogin1Parameters"),
        ACTIVATION_TOKEN_NULL_OR_EMPTY("ActivationTokenNullOrEmpty")

    }

    /**
     * The first matching branch wins. For example, "IAMCS12" gives "IAM", "AST9" gives "AST",
     * "SISP01" gives "SAFIR" and "12345x0" gives "HEX". A null or unmatched value makes every safe
     * call yield null or false, so the result is "LOGIN".
     */
    fun resolveErrorResult(lastResultInfo: String?): String {
        return when {
            lastResultInfo?.startsWith(ExternalErrorPrefix.IAMCS.codePrefix) == true -> ExternalErrorPrefix.IAMCS.result
            lastResultInfo?.startsWith(ExternalErrorPrefix.AST.codePrefix) == true -> ExternalErrorPrefix.AST.result
            lastResultInfo?.startsWith(ExternalErrorPrefix.SISP.codePrefix) == true -> ExternalErrorPrefix.SISP.result
            lastResultInfo?.matches(Regex(ExternalErrorPrefix.HEX_REGEX.codePrefix)) == true -> ExternalErrorPrefix.HEX_REGEX.result
            else -> ExternalErrorPrefix.LOGIN.result
        }
    }

    fun buildDeviceObject(): DeviceObject {

        // The serial number, public key and validation info below all come from this one request's
        // deviceInfo, so they describe the same device.
        val registerDeviceForMatching = RequestRegisterDeviceForMatching(true)

        val deviceObject = DeviceObject().apply {
            deviceType = ApplicationConstants.DEVICE_TYPE
            deviceOperatingSystem = ApplicationConstants.DEVICE_OPERATING_SYSTEM
            deviceUniqueId = registerDeviceForMatching.deviceInfo.serialNumber
            // The push notification id and the FCM token are both filled from the same stored
            // token.
            pushNotificationId = PreferenceConnector.getFcmToken()
            fcmToken = PreferenceConnector.getFcmToken()
            deviceName = Utility.getDeviceName()
            deviceSerialNumber = registerDeviceForMatching.deviceInfo.serialNumber
            deviceModelInfo = Utility.getDeviceName()
            devicePublicKey = registerDeviceForMatching.deviceInfo.publicKey
            // A null validation info is sent as an empty string instead of null.
            deviceValidationInfo = registerDeviceForMatching.deviceInfo.deviceValidationInfo ?: ""
            deviceChallengeResponse = ""
            deviceImei = ""
            campaignPushStatus = 0
            securityPushStatus = 0
        }
        // The flag is set only when the Huawei service module is active. Otherwise isHuaweiToken
        // keeps whatever value DeviceObject was constructed with.
        if (ServiceUtilities.getServiceModule() is HuaweiServiceModule) {
            deviceObject.isHuaweiToken = "1"
        }

        return deviceObject

    }


}

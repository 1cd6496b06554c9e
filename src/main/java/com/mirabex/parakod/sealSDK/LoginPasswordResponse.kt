/*
 * Holds the server's reply to the password login step, mapped from JSON by Gson through the
 * SerializedName keys, and builds the second-step login request from it. The astInfoList entries
 * are compared with this device's serial number, both to decide whether a registered device
 * matches and to fill the device-matching request. kgsWithOtpRequest builds the request for the
 * OTP path, and kgsWithoutOtpRequest builds the device-matching path, whose challenge response is
 * derived from saltInfo. accessToken and mobilePhoneNumber are vars with no SerializedName;
 * accessToken is sent as mfaToken in both requests.
 */
package com.mirabex.parakod.sealSDK

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.CommonFields
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepFdsFeeds
import com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep.LoginSecondStepRequest
import com.mirabex.parakod.utils.NetworkUtil
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID

data class LoginPasswordResponse(
    @SerializedName("CommonFields") val commonFields: CommonFields? = null,
    @SerializedName("NumberOfErrors") val numberOfErrors: Int? = null,
    @SerializedName("PasswordExpireDate") val passwordExpireDate: String? = null,
    @SerializedName("IsPasswordExpired") val isPasswordExpired: Boolean? = null,
    @SerializedName("OperationRestriction") val operationRestriction: Int? = null,
    @SerializedName("PasswordChangeDate") val passwordChangeDate: String? = null,
    @SerializedName("PassChangeChannel") val passChangeChannel: String? = null,
    @SerializedName("PassChangeType") val passChangeType: String? = null,
    @SerializedName("FirstPasswordChangeDate") val firstPasswordChangeDate: String? = null,
    @SerializedName("IsPasswordTemp") val isPasswordTemp: Boolean? = null,
    @SerializedName("MainGreetingMsg") val mainGreetingMsg: String? = null,
    @SerializedName("IsMainGreetingEmpty") val isMainGreetingEmpty: Boolean? = null,
    @SerializedName("LastTransactionTime") var lastTransactionTime: String? = null,
    @SerializedName("AstInfoList") val astInfoList: List<AstInfoListItem?>? = null,
    @SerializedName("MobileApprovalId") val mobileApprovalId: String? = null,
    @SerializedName("SendMokByDiyalog") val sendMokByDiyalog: Boolean? = null,
    @SerializedName("CanOtpApproveByDiyalog") val canOtpApproveByDiyalog: Boolean? = null,
    @SerializedName("SaltInfo") val saltInfo: String? = null,
    @SerializedName("UseRegisteredDeviceOnly") val useRegisteredDeviceOnly: Boolean? = null,
    @SerializedName("HasAnyDiyalog") val hasAnyDiyalog: Boolean? = null,
    @SerializedName("IsPilotCustomerForDiyalog") val isPilotCustomerForDiyalog: Boolean? = null,
    var accessToken: String? = null,
    var mobilePhoneNumber: String? = null
) : BaseResponseObj() {

    // True when the last transaction time holds the default date or is empty.
    fun isLastTransactionTimeEmpty(): Boolean {
        // A null lastTransactionTime matches neither case, so this returns false for it.
        return lastTransactionTime == "0001-01-01T00:00:00" || lastTransactionTime == ""
    }

    // Overwrites lastTransactionTime with the current time, using the same pattern as the default
    // value checked above, so afterwards isLastTransactionTimeEmpty returns false; digits follow
    // the default locale.
    fun setLastTransactionTime() {
        val asddd = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentTime = Date()
        val formattedTime = asddd.format(currentTime)
        this.lastTransactionTime = formattedTime
    }

    fun hasActiveDevice(): Boolean {
        // Only astType is checked, not the serial number, so a device registered elsewhere still
        // counts; a null list or null entries give false.
        return astInfoList?.any { it?.astType == AstType.REGISTERED_DEVICE.value } ?: false
    }

    // A null id and an empty id both mean the mobile approval flow is not used.
    fun isMobileApprovalFlow(): Boolean = !mobileApprovalId.isNullOrEmpty()

    fun isRegisteredDeviceMatched(): Boolean =
        astInfoList?.any {
            // Because of the short-circuit, the device serial is read only for entries already of
            // the registered-device type; a null list gives false.
            it?.astType == AstType.REGISTERED_DEVICE.value &&
                    it?.serialNumber == DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getContext())
        } ?: false

    @SuppressLint("SimpleDateFormat")
    fun kgsWithOtpRequest(otp: String): LoginSecondStepRequest {
        // No locale is given, which the SuppressLint above allows; the current time in dd/MM/yyyy
        // HH:mm:ss is sent as the device registration date.
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
        val currentDate = dateFormat.format(Date())
        val uniqueDeviceId = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getContext())

        // In the OTP path, challengeResponse, serialNumber and mobileApprovalCode are empty,
        // softOtp carries the code, and the FDS fields use the MOBIL_ONAY type; each call gets a
        // new random tuId.
        return LoginSecondStepRequest(
            customerNo = commonFields?.customerNumber?.toString(),
            mfaToken = accessToken,
            challengeResponse = "",
            tuId = UUID.randomUUID().toString(),
            language = "tr-TR",
            serialNumber = "",
            clientId = NetworkUtil.getIpAddress(),
            omniSessionId = commonFields?.sessionId,
            source = "maximum-mobile",
            mobileApprovalCode = "",
            userNo = commonFields?.userNo.toString(),
            isNoCheckFds = false,
            softOtp = otp,
            fdsTransactionInfo = LoginSecondStepFdsFeeds.buildLoginFields(
                sessionId = commonFields?.sessionId,
                clientId = commonFields?.customerNumber?.toString(),
                igaType = AstType.MOBIL_ONAY.value,
                deviceRegistrationDate = currentDate,
                deviceSerialNumber = uniqueDeviceId
            ),
            isCheckAst = true,
            randomNumber = commonFields?.randomNo,
            mobileApprovalId = mobileApprovalId
        )
    }

    // In the device-matching path, the request carries the device serial and a challenge response
    // computed from saltInfo, with an empty OTP and an empty mobileApprovalId.
    fun kgsWithoutOtpRequest(): LoginSecondStepRequest {
        val uniqueDeviceId = DeviceMatchingUtil.getDeviceSerialNumber(WalletApplication.getContext())
        val hashRecursive = DeviceMatchingUtil.getDeviceChallengeResponse(WalletApplication.getContext(), saltInfo)

        // Takes the first entry whose serial equals this device's, whatever its astType; a null
        // list or no match gives an empty string.
        val dateTimeStamp = astInfoList
            ?.firstOrNull { it?.serialNumber == uniqueDeviceId }
            ?.assignmentDate.orEmpty()

        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        // Converts the stored yyyy-MM-ddTHH:mm:ss stamp into the dd/MM/yyyy HH:mm:ss layout that
        // the OTP path also sends. An empty stamp skips parsing and yields an empty date string,
        // while text that does not fit the pattern makes parse throw ParseException.
        val date = if (dateTimeStamp.isEmpty()) null else inputFormat.parse(dateTimeStamp)
        val outputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
        val outputDateString = if (date != null) outputFormat.format(date) else ""

        // The same hashRecursive value is sent both as the request's challengeResponse and inside
        // the FDS fields, which use the CIHAZ_ESLEME type.
        return LoginSecondStepRequest(
            customerNo = commonFields?.customerNumber?.toString(),
            mfaToken = accessToken,
            challengeResponse = hashRecursive,
            tuId = UUID.randomUUID().toString(),
            language = "tr-TR",
            serialNumber = uniqueDeviceId,
            clientId = NetworkUtil.getIpAddress(),
            omniSessionId = commonFields?.sessionId,
            source = "maximum-mobile",
            mobileApprovalCode = "",
            userNo = commonFields?.userNo.toString(),
            isNoCheckFds = false,
            softOtp = "",
            fdsTransactionInfo = LoginSecondStepFdsFeeds.buildLoginFields(
                sessionId = commonFields?.sessionId,
                clientId = commonFields?.customerNumber?.toString(),
                igaType = AstType.CIHAZ_ESLEME.value,
                challengeResponse = hashRecursive,
                deviceRegistrationDate = outputDateString,
                deviceSerialNumber = uniqueDeviceId
            ),
            isCheckAst = true,
            randomNumber = commonFields?.randomNo,
            mobileApprovalId = ""
        )
    }
}

/*
 * Builds an XML string of fixed and caller-supplied login attributes. buildLoginFields fills a
 * map, and toFdsSpecificXml wraps each entry as a child element of FDSSpecific in the map's
 * insertion order.
 */
package com.mirabex.parakod.sealSDK.kgsLogin.model.loginSecondStep

import android.os.Build
import java.io.Serializable
import java.util.Locale

object LoginSecondStepFdsFeeds {

    private fun toFdsSpecificXml(map: Map<String, Serializable?>): String =
        buildString {
            append("<FDSSpecific>")
            // Each value is written through its toString. A null sessionId or clientId appears as
            // the text null, the Locale as a form like en_US, and BioDataUsing as false.
            map.forEach { (key, value) -> append("<$key>$value</$key>") }
            append("</FDSSpecific>")
        }

    /**
     * Left at their defaults, the last three arguments give empty elements, for example
     * <Device_Serial_Number></Device_Serial_Number>.
     */
    fun buildLoginFields(
        sessionId: String?,
        clientId: String?,
        igaType: String,
        challengeResponse: String = "",
        deviceRegistrationDate: String = "",
        deviceSerialNumber: String = ""
    ): String = toFdsSpecificXml(
        mapOf<String, Serializable?>(
            "Action_Code" to "FDS_MaximumMobil_Login",
            "Event_Type" to "maximum_mobil_login",
            "Client_Browser" to "Android~${Build.MANUFACTURER} ${Build.MODEL}~5.7.0~",
            "Client_ID" to clientId,
            "Client_OS_Locale" to Locale.getDefault(),
            "Client_Session_ID" to sessionId,
            "Lang_Code" to "tr-TR",
            "Client_IGA_Type" to igaType,
            "Client_Mok_Type" to "Sms",
            "Device_Challenge_Response" to challengeResponse,
            "Device_Registration_Date" to deviceRegistrationDate,
            "Device_Serial_Number" to deviceSerialNumber,
            "IMEINumber" to "",
            "BioDataUsing" to false
        )
    )
}

/*
 * Builds the two watch payload objects from stored state. buildCentralObj mixes preference values
 * (device ID, user ID, channel, device key), live CustomerSession fields, fixed app constants and
 * the caller's processKey into a WatchCentralObj. buildKeyObj copies five watch key limit strings
 * from preferences into a WatchMastercardAndVisaKeyObj.
 */
package com.mirabex.parakod.watchItems.services

import android.content.Context
import com.example.sharedconstants.WatchCentralObj
import com.example.sharedconstants.WatchMastercardAndVisaKeyObj
import com.sylatix.mcbp.mirabex.CustomerSession
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.utils.Utility

object HeaderObject {

    /**
     * Session fields are read at call time, so the result reflects whatever CustomerSession holds
     * then; missing DEVICEID or USERID preferences become empty strings.
     */
    fun buildCentralObj( context: Context, processKey: Int) = WatchCentralObj(
        deviceID = PreferenceConnector.getString(context, "DEVICEID", ""),
        userId = PreferenceConnector.getString(context, "USERID", ""),
        cookie = CustomerSession.cookie,
        channel = PreferenceConnector.getChannel(),
        sessionId = CustomerSession.sessionId,
        randNo = CustomerSession.randNo,
        version = "5.7.0",
        deviceName = "1652077051",
        bundleId = "com.mirabex.parakod",
        deviceKey = PreferenceConnector.getDeviceKey(),
        mAId = CustomerSession.mAId,
        processKey = processKey
    )

    /**
     * Each field is the raw preference string for its key, passed through without parsing or
     * validation.
     */
    fun buildKeyObj( context: Context) = WatchMastercardAndVisaKeyObj(
        visaKeyCountTreshold = Utility.getPreferenceString(context, "VISA_KEY_COUNT_WATCH"),
        masterKeyTreshold = Utility.getPreferenceString(context, "MASTER_KEY_TRESHOLD_WATCH"),
        visaKeyTreshold = Utility.getPreferenceString(context, "VISA_KEY_TRESHOLD_WATCH"),
        masterKeyCountTreshold = Utility.getPreferenceString(context, "MASTER_KEY_COUNT_WATCH"),
        visaMaxSukCountTreshold = Utility.getPreferenceString(context, "VISA_KEY_MAX_SUK_DAY_COUNT_WATCH")
    )
}

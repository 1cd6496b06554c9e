/*
 * Device details sent as the user-id request body; every field is nullable, and the flow's plain
 * Gson leaves null fields out of the JSON.
 */
package com.mirabex.parakod.leftMenu

import java.io.Serializable

data class GetUserIdByPazaramaTokenReq(
    val deviceType:String?,
    val deviceOperatingSystem:String?,
    val deviceUniqueId:String?,
    val pushNotificationId:String?,
    val fcmToken:String?,
    val deviceName:String?,
    val deviceSerialNumber:String?,
    val deviceModelInfo:String?):Serializable

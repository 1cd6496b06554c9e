/*
 * Bundles a device's hardware, OS and app details with its push token into one mutable parcelable
 * value.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PushTokenRequest(
    var deviceType: Int,
    var deviceSDKVersion: String?,
    var product: String?,
    var deviceUniqueId: String?,
    var deviceOS: String?,
    var deviceMac: String?,
    var deviceModel: String?,
    var deviceManufacturer: String?,
    var version: String?,
    var deviceOSVersion: String?,
    var deviceToken: String?,
) : Parcelable

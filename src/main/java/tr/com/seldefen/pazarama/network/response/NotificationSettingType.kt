/*
 * Enum of notification channels whose Gson names are numeric strings, so a JSON value of "1000"
 * reads as Ringtone.
 */
package tr.com.seldefen.pazarama.network.response

import com.google.gson.annotations.SerializedName

/**
 * SMS           : 0
 * E-Posta       : 1
 * Telefon       : 2
 * Cihaz Sesi    : 1000
 *
 */

enum class NotificationSettingType() {
    @SerializedName("0")
    SMS,

    @SerializedName("1")
    EPosta,

    @SerializedName("2")
    Telefon,

    /**
     * Ordinal 3 but serialized as "1000", the only constant whose ordinal and JSON value differ.
     */
    @SerializedName("1000")
    Ringtone
}

/*
 * Holds one text span with its styling flags, colors, size and link targets as read from JSON by
 * Gson, and is Parcelable so it can be passed in Android Bundles and Intents.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so a key missing from the JSON stays null. The
 * throughLine field also accepts "throughline", and size also accepts "fontSize".
 */
@Keep
@Parcelize
data class SpanStyle(
    var text: String? = null,
    var subText: String? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val underline: Boolean? = null,
    @SerializedName(value = "throughLine", alternate = ["throughline"])
    val throughLine: Boolean? = null,
    var color: String? = null,
    val textColor: String? = null,
    @SerializedName(value = "size", alternate = ["fontSize"])
    val size: Int? = null,
    val backgroundColor: String? = null,
    val deepLink: String? = null,
    val phoneNumber: String? = null,
    val backgroundColorStart: String? = null,
    val backgroundColorEnd: String? = null
) : Parcelable

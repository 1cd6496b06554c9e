/*
 * Carries an optional title, text and url, parcelable so it can pass between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * With no SerializedName, the JSON keys have to match these property names exactly.
 */
@Keep
@Parcelize
data class AssignGenericCodeResponse(
    val title: String? = null,
    val text: String? = null,
    val url: String? = null,
) : Parcelable

/*
 * Parcelable chatbot reply pairing a text with an optional list of PzChatbotMenu entries.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzChatbotMenuResponse(
	val text: String? = null,
	val menu: List<PzChatbotMenu>? = null
) : Parcelable

/*
 * Parcelable chatbot reply with title, text and buttons; buttons reuse PzChatbotMenu rather than
 * PzChatbotElementButtons.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzChatbotResponse(
	val title: String? = null,
	val text: String? = null,
	val buttons: List<PzChatbotMenu>? = null
) : Parcelable

/*
 * Parcelable chatbot button holding an optional url and title, both null when absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzChatbotElementButtons(
	val url: String? = null,
	val title: String? = null
) : Parcelable

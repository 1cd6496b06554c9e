/*
 * Parcelable request pairing a chatbot code with an order flag that defaults to true, so callers
 * must pass only the code.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize @Keep
data class GetRequestFormTypeRequest(
    val orderFlag: Boolean? = true,
    val chatbotCode: Int?,
) : Parcelable

/*
 * Parcelable, shrinker-kept wrapper around a single card object, where a null card is allowed.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.CardObject

@Keep
@Parcelize
data class CardSelectionCallbackModel(
    val cardObject: CardObject?
) : Parcelable

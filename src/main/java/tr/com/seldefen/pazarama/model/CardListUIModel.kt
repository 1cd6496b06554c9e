/*
 * Parcelable, shrinker-kept pairing of a card list with a selected card that may be null.
 */
package tr.com.seldefen.pazarama.model

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.CardObject

@Keep
@Parcelize
data class CardListUIModel(
    val selectedCard: CardObject?,
    val cardList: List<CardObject>
) : Parcelable

/*
 * Parcelable response wrapping a non-null list of card data.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVCardListResponse(
    val cardList: List<CardData>
) : Parcelable

/*
 * Holds one gift point entry as a parcelable value; every property defaults to null, and isDisable
 * to false, so any field can be left out at construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and Keep stops code shrinking from removing or renaming
 * the class.
 */
@Parcelize
@Keep
data class GiftPointListItem(val pointName: String? = null,
                             val pointAmount: PzPrice? = null,
                             val pointImageUrl: String? = null,
                             val pointType: Int? = null,
                             val walletPointType: Int? = null,
                             val spendPriority: Int? = null,
                             val isDisable: Boolean = false) : Parcelable

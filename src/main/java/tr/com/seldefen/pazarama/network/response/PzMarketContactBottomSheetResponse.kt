/*
 * Bundles a market ID, image URL and market as one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so any may be absent.
 */
@Keep
@Parcelize
data class PzMarketContactBottomSheetResponse(val marketID:String? = null,
                                              val imageUrl:String? = null,
                                              val market:PzMarket? = null) : Parcelable

/*
 * Wraps a single non-null barcodes string so it can be parcelled.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MarketBarcode(val barcodes: String) : Parcelable

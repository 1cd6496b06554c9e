/*
 * Groups a title, icon URL and body text with an optional list of ProductInfo entries; every field
 * defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductInfoMessages(
    val title: String? = null,
    val iconUrl: String? = null,
    val bodyText: String? = null,
    val productInfo: List<ProductInfo>? = null
) : Parcelable

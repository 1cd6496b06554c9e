/*
 * Wraps a single required image URL as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class ProductDetailImage(val imageUrl: String) : Parcelable

/*
 * Pairs one attribute name with its value, and both must be non-null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductAttributes(
    val attributeName: String,
    val attributeValue: String
) : Parcelable

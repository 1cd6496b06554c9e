/*
 * Describes one name and value attribute with flags for whether it is variantable and required;
 * every property is non-null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Attribute(
    val attributeName: String,
    val attributeValue: String,
    val isVariantable: Boolean,
    val isRequired: Boolean,
) : Parcelable

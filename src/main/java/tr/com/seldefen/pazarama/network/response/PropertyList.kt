/*
 * Parcelable record of one named property for a content item: its value, a flag for whether the
 * value is JSON, timestamps and active state, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PropertyList (
    val contentId: String? = null,
    val propName: String? = null,
    val propValue: String? = null,
    val isJson: Boolean? = null,
    val id : String? = null,
    val createdDate: String? = null,
    val modifiedDate: String? = null,
    val isActive: Boolean? = null
): Parcelable

/*
 * Models one named content property with every field nullable, and is Parcelable through
 * @Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CmsProperties(
    val contentId: String?,
    val propName: String?,
    val propValue: String?,
    val isJson: Boolean?,
    val id: String?,
    val createdDate: String?,
    val modifiedDate: String?,
    val isActive: Boolean?,
) : Parcelable

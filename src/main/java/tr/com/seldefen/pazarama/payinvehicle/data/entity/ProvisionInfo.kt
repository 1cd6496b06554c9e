/*
 * Parcelable holder for provision details, with an optional title, description, image URL and
 * styled text.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

/**
 * Every property defaults to null, so an instance can be built with any subset of fields.
 */
@Keep
@Parcelize
data class ProvisionInfo(
    val title: String? = null,
    val description: String? = null,
    val imageUrl: String? = null,
    val text: TextInfo? = null
) : Parcelable

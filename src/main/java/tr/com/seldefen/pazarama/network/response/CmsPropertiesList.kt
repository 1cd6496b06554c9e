/*
 * Wraps a nullable list of CmsProperties so the whole set can be parcelled together.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CmsPropertiesList(
    val properties: List<CmsProperties>?
) : Parcelable

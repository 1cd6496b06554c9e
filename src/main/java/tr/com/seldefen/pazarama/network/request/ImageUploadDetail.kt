/*
 * Parcelable upload part holding content type, content and MetaData, each nullable and defaulting
 * to null.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ImageUploadDetail(
    val contentType: String? = null,
    val content: String? = null,
    val metaData: MetaData? = null
): Parcelable

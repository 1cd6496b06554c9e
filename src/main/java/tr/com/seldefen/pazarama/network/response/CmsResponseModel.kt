/*
 * Wraps a CmsModel that Gson fills from the JSON key "content", not from the field name.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CmsResponseModel(
    @SerializedName("content")
    val cmsModel: CmsModel?
) : Parcelable

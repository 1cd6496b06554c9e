/*
 * Carries the details of a pet update. Gson serializes it into a request body, and it is
 * parcelable so it can pass between Android components.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import tr.com.seldefen.pazarama.network.response.FoodPreference

/**
 * Every field defaults to null, so Gson leaves unset fields out under its default settings. The
 * exception is color, which defaults to -1 and is sent unless set to null. otherGenusName is sent
 * as genusName.
 */
@Keep
@Parcelize
class UpdatePetRequest(
    val id: String? = null,
    val type: Int? = null,
    val breed: Int? = null,
    val genus: Int? = null,
    val gender: Int? = null,
    val age: Int? = null,
    val isSterile: Boolean? = null,
    val birthDate: String? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val imageUploadDetail: ImageUploadDetail? = null,
    @SerializedName("genusName")
    val otherGenusName: String? = null,
    @SerializedName("foodPreference")
    val foodPreference: FoodPreference? = null,
    val isChip: Boolean? = null,
    val color: Int? = -1,
) : Parcelable

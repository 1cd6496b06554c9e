/*
 * Models a pet profile read from JSON by Gson and made Parcelable so it can be passed between
 * Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so absent keys stay null; only imageUrl and isAddPetItem can be
 * reassigned.
 */
@Keep
@Parcelize
data class PetProfile(
    val id: String? = null,
    val name: String? = null,
    val genus: Value? = null,
    val age: Value? = null,
    var imageUrl: String? = null,
    val isSterile: Value? = null,
    val type: Value? = null,
    val breed: Value? = null,
    val gender: Value? = null,
    val birthDate: String? = null,
    @SerializedName("foodPreference")
    val foodPreference: FoodPreference? = null,
    var isAddPetItem: Boolean? = null,
    val isChip: Value? = null,
):Parcelable

/*
 * Carries customer profile data (id, age, birthday, buyer flag, both gender fields) as a
 * Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields are nullable and default to null, so missing values stay null.
 */
@Keep
@Parcelize
data class CustomerInfoEventResponse(
    val userId: String? = null,
    val age: Int? = null,
    val birthday: String? = null,
    val buyer: Boolean? = null,
    val predictedGender: String? = null,
    val gender: Int? = null
): Parcelable

/*
 * Holds a validation flag and a key as a Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Neither field has a default, so both must be passed, even as null.
 */
@Keep
@Parcelize
data class CustomerLevels(
    val needValidation: Boolean?,

    val key: String?
): Parcelable

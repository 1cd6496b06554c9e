/*
 * Parcelable overdraft data holding a logo, a description and three optional validation flags.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All fields default to null, so any of them may be omitted.
 */
@Keep
@Parcelize
data class OverdraftDto(
    val logo: String? = null,
    val description: String? = null,
    val doIdentityNumberValidation:Boolean? = null,
    val doSmsValidation:Boolean? = null,
    val doBirthDayValidation:Boolean? = null,
): Parcelable

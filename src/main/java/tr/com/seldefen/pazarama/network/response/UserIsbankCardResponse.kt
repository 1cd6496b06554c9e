/*
 * Carries card, consent and overlay display fields, parcelable for passing between Android
 * components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field, including each flag, defaults to null, so callers must treat null as unknown.
 */
@Parcelize
@Keep
data class UserIsbankCardResponse(
    val isIsBankCardExist: Boolean? = null,
    val isKvkkApproved: Boolean? = null,
    val isRequired: Boolean? = null,
    val overlayText: String? = null,
    val overlayLink: String? = null,
    val overlayButtonText: String? = null,
    val agreementIdList: List<String>? = null,
): Parcelable

/*
 * Pairs a payment type code with a flag saying whether validation is needed and the key it uses.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Each field defaults to null when not given.
 */
@Keep
@Parcelize
data class CustomerLevelValidations(
    val paymentType: Int? = null,
    val needValidation: Boolean? = null,
    val validationKey: String? = null,
): Parcelable

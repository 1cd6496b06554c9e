/*
 * Holds whether a discount code can be assigned, a message, and whether that message is shown
 * inline; every field is nullable, with no defaults.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AccountDiscountCode(
    val canAssignable: Boolean?,
    val message: String?,
    val showInlineValidationMessage: Boolean?
) : Parcelable

/*
 * Holds a customer-service request's subject, numeric form type and description as a Parcelable,
 * with Keep guarding it from shrinking.
 */
package tr.com.seldefen.pazarama.account.ui.customerservice

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateRequestFormRequest(
    val requestSubject: String,
    val requestFormType: Int,
    val requestDescription: String,
) : Parcelable

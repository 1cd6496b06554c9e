/*
 * Wraps the customer policy list; a missing list stays null rather than empty, so callers must
 * handle both.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrderInsurancePolicyViewResponse(
    val customerPolicies: List<InsurancePolicy>? = null,
) : Parcelable

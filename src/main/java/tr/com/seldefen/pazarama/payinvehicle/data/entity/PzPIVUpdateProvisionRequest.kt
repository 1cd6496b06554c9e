/*
 * Carries an amount and a query flag for a provision update; both default to null, so unset values
 * stay null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PzPIVUpdateProvisionRequest(
    val amount: Double? = null,
    val isQueryUserProvision: Boolean? = null,
) : Parcelable

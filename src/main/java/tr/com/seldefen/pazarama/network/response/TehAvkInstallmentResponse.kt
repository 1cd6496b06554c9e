/*
 * Parcelable installment offer with amount, proposal id and payment plans, plus mutable
 * defaultSelect and isExpanded flags that both start false.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * As a data class, changing either mutable flag changes equals and hashCode.
 */
@Keep
@Parcelize
data class TehAvkInstallmentResponse(
    val productType: String? = null,
    val productTypeDescription: String? = null,
    val paymentPlanTitles: Map<String, String>? = null,
    val amount: PzPrice? = null,
    val proposalId: String? = null,
    val termDescription: String? = null,
    val paymentPlans: List<TehAvkPaymentPlan>? = null,
    var defaultSelect: Boolean = false,
    var isExpanded: Boolean = false,
) : Parcelable

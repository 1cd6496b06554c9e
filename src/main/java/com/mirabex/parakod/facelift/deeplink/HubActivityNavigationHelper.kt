package com.mirabex.parakod.facelift.deeplink

import android.app.Activity
import android.os.Bundle
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.ui.debtPayAndTnaCancel.PHDebtPaymentCancelActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferActivity

/**
 * The card detail's deep links that open payment hub screens, with the extras and request codes
 * the deep link manager opens them with.
 */
object HubActivityNavigationHelper {

    /**
     * The hub's refund screen (`PHCardPaymentRefundActivity`), found by name: it is still out of
     * the build (README, "card detail"); until it enters, these links open nothing.
     */
    private val cardPaymentRefundActivity: Class<out Activity>? = runCatching {
        Class.forName("com.mirabex.hub.ui.cardPaymentRefund.hoeandhot.PHCardPaymentRefundActivity")
            .asSubclass(Activity::class.java)
    }.getOrNull()

    /** The refund screen of a statement postponement (HOE) or installment (HOT); [extra] is its header. */
    fun bankStatementCancellation(provider: PHCardPaymentRefundDependencyProvider, extra: String): ActivityNavigation? =
        cardPaymentRefundActivity?.let { refundActivity -> ActivityNavigation(
            refundActivity,
            Bundle().apply {
                putString("RETURN_TYPE", provider.returnType)
                putString("HEADER", extra)
            },
            provider.requestCode
        ) }

    fun debtPaymentCancellation(provider: PHDebtPaymentCancelDependencyProvider): ActivityNavigation =
        ActivityNavigation(
            PHDebtPaymentCancelActivity::class.java,
            Bundle().apply { putSerializable("institutionType", InstitutionType.DEBT_PAYMENT_CANCEL) },
            provider.requestCode
        )

    fun cashAdvanceCancellation(provider: PHDebtPaymentCancelDependencyProvider): ActivityNavigation =
        ActivityNavigation(
            PHDebtPaymentCancelActivity::class.java,
            Bundle().apply { putSerializable("institutionType", InstitutionType.TNA_CANCEL) },
            provider.requestCode
        )

    /** The maximile transfer screen, as deep link 168 opens it (no result expected). */
    fun completeMaxiParaTransfer(provider: PHCardPaymentRefundDependencyProvider): ActivityNavigation =
        ActivityNavigation(MaximilTransferActivity::class.java)
}

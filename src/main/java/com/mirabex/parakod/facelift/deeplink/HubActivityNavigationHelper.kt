package com.mirabex.parakod.facelift.deeplink

import android.os.Bundle
import com.mirabex.hub.enums.InstitutionType
import com.mirabex.hub.model.PHItem
import com.mirabex.hub.ui.cardPaymentRefund.hoeandhot.PHCardPaymentRefundActivity
import com.mirabex.hub.ui.debtPayAndTnaCancel.PHDebtPaymentCancelActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.maximilTransfer.ui.MaximilTransferActivity

/**
 * The card detail's deep links that open payment hub screens, with the extras and request codes
 * the deep link manager opens them with.
 */
object HubActivityNavigationHelper {

    /**
     * The refund screen of a statement postponement (HOE) or installment (HOT); [extra] is its
     * header. It first asks for the institution type's refunds, as its "remove filter" does.
     */
    fun bankStatementCancellation(provider: PHCardPaymentRefundDependencyProvider, extra: String): ActivityNavigation =
        ActivityNavigation(
            PHCardPaymentRefundActivity::class.java,
            Bundle().apply {
                putSerializable("REQUEST_OBJECT", PHItem("InstitutionType", provider.returnType))
                putString("RETURN_TYPE", provider.returnType)
                putString("HEADER", extra)
            },
            provider.requestCode
        )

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

package com.mirabex.parakod.facelift.deeplink

import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.facelift.creditcards.details.model.BankStatementCancellationNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.BankStatementsDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardDebtPaymentNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardObjectNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardOperationInterceptorNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardSettingsDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardTransactionsDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CashAdvanceDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CashAdvanceInstallmentDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.CloseInstallmentNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.DebitSpendingsNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.ImeceTransactionsNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.QrRequestMoneyDeeplinkNavigationModel
import com.mirabex.parakod.facelift.creditcards.details.model.TransactionsMenuNavigationModel
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider

/**
 * What a screen knows about the card (or menu) that a deep link leaves from: one provider per
 * destination of [DefaultDeeplinkNavigationHub]. A screen overrides the providers it can serve; the
 * others give null, and the link then falls back to [com.mirabex.parakod.splash.DeepLinkManager].
 */
abstract class DeeplinkNavigationHolder {
    open fun allTransactionsProvider(): TransactionsMenuNavigationModel? = null

    open fun bankStatementInstallmentCancellationProvider(): BankStatementCancellationNavigationModel? = null

    open fun bankStatementInstallmentProvider(): CardObjectNavigationModel? = null

    open fun bankStatementPostponementCancellationProvider(): BankStatementCancellationNavigationModel? = null

    open fun bankStatementPostponementProvider(): CardObjectNavigationModel? = null

    open fun bankStatementProvider(): BankStatementsDeeplinkNavigationModel? = null

    open fun businessCreditCardInstallmentsProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun businessCreditCardTransactionsProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun businessDebitCardSpendingsProvider(): DebitSpendingsNavigationModel? = null

    open fun businessVirtualCardLimitTransactionsProvider(): BusinessVirtualCardOperationsNavigationProvider? = null

    open fun cancelVirtualCardProvider(): CardOperationInterceptorNavigationModel? = null

    open fun cardDebtPaymentProvider(): CardDebtPaymentNavigationModel? = null

    open fun cardSettingsProvider(): CardSettingsDeeplinkNavigationModel? = null

    open fun cardSpendingsProvider(): DebitSpendingsNavigationModel? = null

    open fun cashAdvanceCancellationProvider(): CardObjectNavigationModel? = null

    open fun cashAdvanceInstallmentProvider(): CashAdvanceInstallmentDeeplinkNavigationModel? = null

    open fun cashAdvanceProvider(): CashAdvanceDeeplinkNavigationModel? = null

    open fun changeCardPinProvider(): CardObjectNavigationModel? = null

    open fun closeInstallmentProvider(): CloseInstallmentNavigationModel? = null

    open fun createBusinessVirtualCardProvider(): CardOperationInterceptorNavigationModel? = null

    open fun createVirtualCardProvider(): CardOperationInterceptorNavigationModel? = null

    open fun debtPaymentCancellationProvider(): CardObjectNavigationModel? = null

    open fun defineInstructionProvider(): CardObjectNavigationModel? = null

    open fun depositMoneyProvider(): CardObjectNavigationModel? = null

    open fun emergencyActionsProvider(): CardSettingsDeeplinkNavigationModel? = null

    open fun foreignCurrencyTransactionsProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun imeceNoInterestTransactionsProvider(): ImeceTransactionsNavigationModel? = null

    open fun loadMoneyProvider(): CardObjectNavigationModel? = null

    open fun maximileTransferProvider(): CardObjectNavigationModel? = null

    open fun periodTransactionsInstallmentProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun plusInstallmentProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun postponeTransactionProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun qrMoneyRequestProvider(): QrRequestMoneyDeeplinkNavigationModel? = null

    open fun setBusinessVirtualCardAutoLimitProvider(): BusinessVirtualCardOperationsNavigationProvider? = null

    open fun setBusinessVirtualCardLimitProvider(): BusinessVirtualCardOperationsNavigationProvider? = null

    open fun setVirtualCardAutoLimitProvider(): VirtualCardOperationNavigationDependencyProvider? = null

    open fun setVirtualCardLimitProvider(): VirtualCardOperationNavigationDependencyProvider? = null

    open fun showCancelInstructionProvider(): CardObjectNavigationModel? = null

    open fun transactionsAndInstallmentsProvider(): CardTransactionsDeeplinkNavigationModel? = null

    open fun virtualCardLimitTransactionsProvider(): VirtualCardOperationNavigationDependencyProvider? = null

    open fun withdawMoneyProvider(): CardObjectNavigationModel? = null
}

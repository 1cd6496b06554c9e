/*
 * Resolves each DeeplinkNavigationScreen to an ActivityNavigation. For each screen it asks the
 * injected DeeplinkNavigationHolder for the matching provider and passes that provider to a
 * destination activity's factory or to HubActivityNavigationHelper. resolveNavigation is a single
 * when over the screen, and each branch calls a private extension on the holder; a null provider
 * short-circuits through ?.let to null. objectId is read only for INSTALLMENT_AND_POSTPONEMENT and
 * the four root-menu screens, and extra is also read by the two statement cancellations. A null
 * result sends DeeplinkNavigationManager to its DeepLinkManager fallback.
 */
package com.mirabex.parakod.facelift.deeplink

import com.mirabex.parakod.atmQr.view.deposit.selectCard.MaxiParaDepositSelectCardActivity
import com.mirabex.parakod.atmQr.view.withDraw.MaxiParaWithDrawSelectCardActivity
import com.mirabex.parakod.businessVirtualCard.autoLimitIncrease.BusinessVirtualCardAutoLimitIncreaseActivity
import com.mirabex.parakod.businessVirtualCard.limitIncreaseOrReset.BusinessVirtualCardLimitIncreaseActivity
import com.mirabex.parakod.businessVirtualCard.transactions.BusinessVirtualCardTransactionsActivity
import com.mirabex.parakod.cardDebtPayment.KrediKartBorcOdeActivity
import com.mirabex.parakod.cardsettings.common.KartAyarlariHesapOzetiErtelemeStep1Activity
import com.mirabex.parakod.cardsettings.common.SetChangeCardPinActivity
import com.mirabex.parakod.cardsettings.qrsettings.QrRequestMoneyActivity
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.cardtransactions.TransactionsImeceFaizActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.creditcards.alltransactions.TransactionsMenuActivity
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftBankStatementActivity
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftCardTransactionsActivity
import com.mirabex.parakod.facelift.creditcards.cardtransactions.FaceliftDebitTransactionActivity
import com.mirabex.parakod.facelift.creditcards.details.navigationinterceptors.FaceliftCardOperationInterceptorActivity
import com.mirabex.parakod.fastCardOperations.cash_advance.CashAdvanceMainActivity
import com.mirabex.parakod.fastCardOperations.cash_advance_installment.home.CashAdvanceInstallmentActivity
import com.mirabex.parakod.fastCardOperations.creditCardStatementInstallment.main_activity.ActivityCreditCardStatementInstallmentMainSelection
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity
import com.mirabex.parakod.maxiPara.parayukle.views.MaxiParaYukleSelectCardAndAmountActivity
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaInstructionMainActivity
import com.mirabex.parakod.maxiPara.talimat.views.MaxiParaTalimatGoruntuleIptalActivity
import com.mirabex.parakod.views.virtualcard.VirtualCardLimitAktarmaActivity
import com.mirabex.parakod.views.virtualcard.VirtualCardOtomatikLimitAktarmaActivity
import com.mirabex.parakod.views.virtualcard.VirtualCardTransactionsActivity

/**
 * Default [DeeplinkNavigationHub] that maps each [DeeplinkNavigationScreen] to an
 * [ActivityNavigation] built from the providers of a [DeeplinkNavigationHolder].
 *
 * A screen whose provider is missing resolves to `null`.
 */
internal class DefaultDeeplinkNavigationHub(
    private val navigationHolder: DeeplinkNavigationHolder,
) : DeeplinkNavigationHub {
    /**
     * Holds no state besides the holder. Each call asks for a provider afresh and builds a new
     * ActivityNavigation, so, for example, BANK_STATEMENT returns null whenever
     * bankStatementProvider() returns null at that moment.
     */
    override fun resolveNavigation(
        destinationScreen: DeeplinkNavigationScreen,
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? {
        val holder = navigationHolder
        // Every current constant has its own branch. The else branch therefore yields null only
        // for a constant added to the enum without a matching line here, and the manager then
        // treats that constant like an unknown screen.
        return when (destinationScreen) {
            DeeplinkNavigationScreen.CASH_ADVANCE -> holder.cashAdvanceNavigation()
            DeeplinkNavigationScreen.CLOSE_INSTALLMENT -> holder.closeInstallmentNavigation()
            DeeplinkNavigationScreen.REQUEST_MONEY_QR -> holder.qrMoneyRequestNavigation()
            DeeplinkNavigationScreen.CARD_SETTINGS -> holder.cardSettingsNavigation()
            DeeplinkNavigationScreen.CASH_ADVANCE_INSTALLMENT -> holder.cashAdvanceInstallmentNavigation()
            DeeplinkNavigationScreen.BANK_STATEMENT -> holder.bankStatementNavigation()
            DeeplinkNavigationScreen.EMERGENCY_ACTIONS -> holder.emergencyActionsNavigation()
            DeeplinkNavigationScreen.BANK_STATEMENT_POSTPONEMENT -> holder.bankStatementPostponementNavigation()
            DeeplinkNavigationScreen.TRANSACTIONS_AND_INSTALLMENTS -> holder.transactionsAndInstallmentsNavigation()
            DeeplinkNavigationScreen.PLUS_INSTALLMENT -> holder.plusInstallmentNavigation()
            DeeplinkNavigationScreen.TRANSACTION_INSTALLMENT -> holder.transactionInstallmentNavigation()
            DeeplinkNavigationScreen.POSTPONE_TRANSACTION -> holder.postponeTransactionNavigation()
            DeeplinkNavigationScreen.BANK_STATEMENT_INSTALLMENT -> holder.bankStatementInstallmentNavigation()
            DeeplinkNavigationScreen.DEBT_PAYMENT -> holder.debtPaymentNavigation()
            DeeplinkNavigationScreen.CREATE_VIRTUAL_CARD -> holder.createVirtualCardNavigation()
            DeeplinkNavigationScreen.CREATE_BUSINESS_VIRTUAL_CARD -> holder.createBusinessVirtualCardNavigation()
            DeeplinkNavigationScreen.CANCEL_VIRTUAL_CARD -> holder.cancelVirtualCardNavigation()
            DeeplinkNavigationScreen.INSTANT_LOAD_MONEY -> holder.instantLoadMoneyNavigation()
            DeeplinkNavigationScreen.DEFINE_INSTRUCTION -> holder.defineInstructionNavigation()
            DeeplinkNavigationScreen.SHOW_CANCEL_INSTRUCTION -> holder.showCancelInstructionNavigation()
            DeeplinkNavigationScreen.DEPOSIT_MONEY_QR -> holder.depositMoneyQrNavigation()
            DeeplinkNavigationScreen.WITHDRAW_MONEY_QR -> holder.withdrawMoneyQrNavigation()
            DeeplinkNavigationScreen.SET_LIMIT_VIRTUAL -> holder.setLimitVirtualNavigation()
            DeeplinkNavigationScreen.AUTO_SET_LIMIT_VIRTUAL -> holder.autoSetLimitVirtualNavigation()
            DeeplinkNavigationScreen.LIMIT_TRANSACTIONS_VIRTUAL -> holder.limitTransactionsVirtualNavigation()
            DeeplinkNavigationScreen.TRANSACTIONS_BUSINESS_CREDIT -> holder.businessCreditTransactionsNavigation()
            DeeplinkNavigationScreen.TRANSACTIONS_BUSINESS_DEBIT -> holder.businessDebitTransactionsNavigation()
            DeeplinkNavigationScreen.INSTALLMENTS_BUSINESS_CREDIT -> holder.businessCreditInstallmentsNavigation()
            DeeplinkNavigationScreen.TRANSACTIONS_NO_INTEREST_IMECE_CREDIT -> holder.imeceNoInterestCreditTransactionsNavigation()
            // Example: with objectId 7 and an all-transactions provider present, this yields
            // TransactionsMenuActivity.createNavigation(7, extra, provider). With objectId null
            // the result is null, and the manager's fallback then calls
            // DeepLinkManager.navigateToDeepLink() because objectId is also null there.
            DeeplinkNavigationScreen.INSTALLMENT_AND_POSTPONEMENT -> holder.allTransactionsNavigation(objectId, extra)
            DeeplinkNavigationScreen.CARD_SPENDINGS -> holder.cardSpendingsNavigation()
            DeeplinkNavigationScreen.SPENDINGS_CURRENCY -> holder.spendingsCurrencyNavigation()
            // The four root-menu screens resolve exactly like INSTALLMENT_AND_POSTPONEMENT. The
            // screen itself is not passed on, so only objectId and extra reach
            // TransactionsMenuActivity.
            DeeplinkNavigationScreen.BANK_STATEMENT_POSTPONEMENT_ROOT_MENU -> holder.bankStatementPostponementRootMenuNavigation(objectId, extra)
            DeeplinkNavigationScreen.BANK_STATEMENT_INSTALLATION_ROOT_MENU -> holder.bankStatementInstallationRootMenuNavigation(objectId, extra)
            DeeplinkNavigationScreen.DEBT_PAYMENT_CARD_DETAIL_ROOT_MENU -> holder.debtPaymentCardDetailRootMenuNavigation(objectId, extra)
            DeeplinkNavigationScreen.CASH_ADVANCE_ROOT_MENU -> holder.cashAdvanceRootMenuNavigation(objectId, extra)
            DeeplinkNavigationScreen.CHANGE_PIN -> holder.changePinNavigation()
            // A null extra becomes an empty String here, so the cancellation helpers always
            // receive a non-null value. Both statement cancellations share
            // HubActivityNavigationHelper.bankStatementCancellation and differ only in the
            // provider.
            DeeplinkNavigationScreen.BANK_STATEMENT_POSTPONEMENT_CANCELLATION -> holder
                .bankStatementPostponementCancellationNavigation(extra.orEmpty())
            DeeplinkNavigationScreen.BANK_STATEMENT_INSTALLMENT_CANCELLATION -> holder
                .bankStatementInstallmentCancellationNavigation(extra.orEmpty())
            // Debt payment and cash advance cancellations take no extra, unlike the two statement
            // cancellations above.
            DeeplinkNavigationScreen.DEBT_PAYMENT_CANCELLATION -> holder.debtPaymentCancellationNavigation()
            DeeplinkNavigationScreen.CASH_ADVANCE_CANCELLATION -> holder.cashAdvanceCancellationNavigation()
            DeeplinkNavigationScreen.MAXIMILE_TRANSFER -> holder.maximileTransferNavigation()
            else -> null
        }
    }

    /**
     * Every helper below follows one pattern: fetch a provider from the holder and pass it to a
     * factory only when it is non-null. A null provider makes the whole expression null without
     * calling the factory.
     */
    private fun DeeplinkNavigationHolder.bankStatementNavigation(): ActivityNavigation? =
        bankStatementProvider()?.let(FaceliftBankStatementActivity::navigationFor)

    private fun DeeplinkNavigationHolder.bankStatementInstallmentNavigation(): ActivityNavigation? =
        bankStatementInstallmentProvider()?.let(ActivityCreditCardStatementInstallmentMainSelection::createNavigation)

    private fun DeeplinkNavigationHolder.bankStatementPostponementNavigation(): ActivityNavigation? =
        bankStatementPostponementProvider()?.let(KartAyarlariHesapOzetiErtelemeStep1Activity::buildNavigation)

    private fun DeeplinkNavigationHolder.cardSettingsNavigation(): ActivityNavigation? =
        cardSettingsProvider()?.let(CsMainMenuActivity::createNavigation)

    private fun DeeplinkNavigationHolder.cashAdvanceNavigation(): ActivityNavigation? =
        cashAdvanceProvider()?.let(CashAdvanceMainActivity::createNavigation)

    private fun DeeplinkNavigationHolder.cashAdvanceInstallmentNavigation(): ActivityNavigation? =
        cashAdvanceInstallmentProvider()?.let(CashAdvanceInstallmentActivity::createNavigation)

    /**
     * CARD_SPENDINGS and TRANSACTIONS_BUSINESS_DEBIT both end in
     * FaceliftDebitTransactionActivity.createNavigation and differ only in the provider handed
     * over.
     */
    private fun DeeplinkNavigationHolder.cardSpendingsNavigation(): ActivityNavigation? =
        cardSpendingsProvider()?.let(FaceliftDebitTransactionActivity::createNavigation)

    /**
     * A private helper reached only through maximileTransferNavigation; it hands its provider to
     * HubActivityNavigationHelper.completeMaxiParaTransfer.
     */
    private fun DeeplinkNavigationHolder.completeMaxiParaTransferNavigation(): ActivityNavigation? =
        bankStatementPostponementCancellationProvider()?.let(HubActivityNavigationHelper::completeMaxiParaTransfer)

    /**
     * CARD_SETTINGS and EMERGENCY_ACTIONS both build through CsMainMenuActivity.createNavigation,
     * so changing that factory affects both screens; only the provider passed differs.
     */
    private fun DeeplinkNavigationHolder.emergencyActionsNavigation(): ActivityNavigation? =
        emergencyActionsProvider()?.let(CsMainMenuActivity::createNavigation)

    /**
     * Uses a lambda because the helper takes both the provider and extra, which a single-argument
     * method reference inside let cannot supply.
     */
    private fun DeeplinkNavigationHolder.bankStatementPostponementCancellationNavigation(
        extra: String,
    ): ActivityNavigation? =
        bankStatementPostponementCancellationProvider()
            ?.let { provider -> HubActivityNavigationHelper.bankStatementCancellation(provider, extra) }

    private fun DeeplinkNavigationHolder.bankStatementInstallmentCancellationNavigation(
        extra: String,
    ): ActivityNavigation? =
        bankStatementInstallmentCancellationProvider()
            ?.let { provider -> HubActivityNavigationHelper.bankStatementCancellation(provider, extra) }

    private fun DeeplinkNavigationHolder.debtPaymentNavigation(): ActivityNavigation? =
        cardDebtPaymentProvider()?.let(KrediKartBorcOdeActivity::createNavigation)

    /**
     * The create, create-business and cancel virtual card screens share one factory,
     * FaceliftCardOperationInterceptorActivity.createNavigation, each with its own provider.
     */
    private fun DeeplinkNavigationHolder.createVirtualCardNavigation(): ActivityNavigation? =
        createVirtualCardProvider()?.let(FaceliftCardOperationInterceptorActivity::createNavigation)

    private fun DeeplinkNavigationHolder.createBusinessVirtualCardNavigation(): ActivityNavigation? =
        createBusinessVirtualCardProvider()?.let(FaceliftCardOperationInterceptorActivity::createNavigation)

    private fun DeeplinkNavigationHolder.cancelVirtualCardNavigation(): ActivityNavigation? =
        cancelVirtualCardProvider()?.let(FaceliftCardOperationInterceptorActivity::createNavigation)

    /**
     * Seven screens end in FaceliftCardTransactionsActivity.createNavigation. These are business
     * credit transactions and installments here, plus transactions and installments, plus
     * installment, postpone transaction, spendings currency and transaction installment further
     * down; only the provider differs.
     */
    private fun DeeplinkNavigationHolder.businessCreditTransactionsNavigation(): ActivityNavigation? =
        businessCreditCardTransactionsProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.businessCreditInstallmentsNavigation(): ActivityNavigation? =
        businessCreditCardInstallmentsProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.businessDebitTransactionsNavigation(): ActivityNavigation? =
        businessDebitCardSpendingsProvider()?.let(FaceliftDebitTransactionActivity::createNavigation)

    private fun DeeplinkNavigationHolder.closeInstallmentNavigation(): ActivityNavigation? =
        closeInstallmentProvider()?.let(HizliIslemCloseInstallmentStep1Activity::createNavigation)

    /**
     * This and cashAdvanceCancellationNavigation build through HubActivityNavigationHelper rather
     * than through a destination activity's own factory.
     */
    private fun DeeplinkNavigationHolder.debtPaymentCancellationNavigation(): ActivityNavigation? =
        debtPaymentCancellationProvider()?.let(HubActivityNavigationHelper::debtPaymentCancellation)

    private fun DeeplinkNavigationHolder.changePinNavigation(): ActivityNavigation? =
        changeCardPinProvider()?.let(SetChangeCardPinActivity::buildNavigationFromProvider)

    private fun DeeplinkNavigationHolder.cashAdvanceCancellationNavigation(): ActivityNavigation? =
        cashAdvanceCancellationProvider()?.let(HubActivityNavigationHelper::cashAdvanceCancellation)

    /**
     * MAXIMILE_TRANSFER adds no logic of its own and returns whatever
     * completeMaxiParaTransferNavigation builds, including null.
     */
    private fun DeeplinkNavigationHolder.maximileTransferNavigation(): ActivityNavigation? =
        completeMaxiParaTransferNavigation()

    private fun DeeplinkNavigationHolder.instantLoadMoneyNavigation(): ActivityNavigation? =
        loadMoneyProvider()?.let(MaxiParaYukleSelectCardAndAmountActivity::createNavigation)

    private fun DeeplinkNavigationHolder.defineInstructionNavigation(): ActivityNavigation? =
        defineInstructionProvider()?.let { MaxiParaInstructionMainActivity.createNavigation(it) }

    private fun DeeplinkNavigationHolder.showCancelInstructionNavigation(): ActivityNavigation? =
        showCancelInstructionProvider()?.let(MaxiParaTalimatGoruntuleIptalActivity::createNavigation)

    private fun DeeplinkNavigationHolder.withdrawMoneyQrNavigation(): ActivityNavigation? =
        withdawMoneyProvider()?.let(MaxiParaWithDrawSelectCardActivity::createNavigation)

    /**
     * DEPOSIT_MONEY_QR and WITHDRAW_MONEY_QR are independent: each needs its own provider, and one
     * being absent does not affect the other.
     */
    private fun DeeplinkNavigationHolder.depositMoneyQrNavigation(): ActivityNavigation? =
        depositMoneyProvider()?.let(MaxiParaDepositSelectCardActivity::createNavigation)

    private fun DeeplinkNavigationHolder.qrMoneyRequestNavigation(): ActivityNavigation? =
        qrMoneyRequestProvider()?.let(QrRequestMoneyActivity::createNavigation)

    /**
     * Both the provider and objectId must be non-null, so a present provider with a null objectId
     * still yields null. extra may stay null and is passed through unchanged.
     */
    private fun DeeplinkNavigationHolder.allTransactionsNavigation(
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? =
        allTransactionsProvider()?.let { provider ->
            objectId?.let { safeObjectId ->
                TransactionsMenuActivity.createNavigation(safeObjectId, extra, provider)
            }
        }

    private fun DeeplinkNavigationHolder.bankStatementPostponementRootMenuNavigation(
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? = allTransactionsNavigation(objectId, extra)

    private fun DeeplinkNavigationHolder.bankStatementInstallationRootMenuNavigation(
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? = allTransactionsNavigation(objectId, extra)

    private fun DeeplinkNavigationHolder.debtPaymentCardDetailRootMenuNavigation(
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? = allTransactionsNavigation(objectId, extra)

    private fun DeeplinkNavigationHolder.cashAdvanceRootMenuNavigation(
        objectId: Int?,
        extra: String?,
    ): ActivityNavigation? = allTransactionsNavigation(objectId, extra)

    /**
     * Tries the personal virtual-card provider first. The business provider is consulted only when
     * the first provider is null or its factory returns null, so a holder offering both resolves
     * to VirtualCardOtomatikLimitAktarmaActivity. The result is null when neither yields a
     * navigation.
     */
    private fun DeeplinkNavigationHolder.autoSetLimitVirtualNavigation(): ActivityNavigation? =
        setVirtualCardAutoLimitProvider()?.let(VirtualCardOtomatikLimitAktarmaActivity::createNavigation)
            ?: setBusinessVirtualCardAutoLimitProvider()?.let(BusinessVirtualCardAutoLimitIncreaseActivity::createNavigation)

    /**
     * Same precedence as above: VirtualCardLimitAktarmaActivity is used when its provider gives a
     * navigation, and BusinessVirtualCardLimitIncreaseActivity otherwise.
     */
    private fun DeeplinkNavigationHolder.setLimitVirtualNavigation(): ActivityNavigation? =
        setVirtualCardLimitProvider()?.let(VirtualCardLimitAktarmaActivity::createNavigation)
            ?: setBusinessVirtualCardLimitProvider()?.let(BusinessVirtualCardLimitIncreaseActivity::createNavigation)

    /**
     * Same personal-then-business order, here between VirtualCardTransactionsActivity and
     * BusinessVirtualCardTransactionsActivity.
     */
    private fun DeeplinkNavigationHolder.limitTransactionsVirtualNavigation(): ActivityNavigation? =
        virtualCardLimitTransactionsProvider()?.let(VirtualCardTransactionsActivity::createNavigation)
            ?: businessVirtualCardLimitTransactionsProvider()?.let(BusinessVirtualCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.transactionsAndInstallmentsNavigation(): ActivityNavigation? =
        transactionsAndInstallmentsProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.imeceNoInterestCreditTransactionsNavigation(): ActivityNavigation? =
        imeceNoInterestTransactionsProvider()?.let(TransactionsImeceFaizActivity::navigationFor)

    private fun DeeplinkNavigationHolder.plusInstallmentNavigation(): ActivityNavigation? =
        plusInstallmentProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.postponeTransactionNavigation(): ActivityNavigation? =
        postponeTransactionProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.spendingsCurrencyNavigation(): ActivityNavigation? =
        foreignCurrencyTransactionsProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)

    private fun DeeplinkNavigationHolder.transactionInstallmentNavigation(): ActivityNavigation? =
        periodTransactionsInstallmentProvider()?.let(FaceliftCardTransactionsActivity::createNavigation)
}

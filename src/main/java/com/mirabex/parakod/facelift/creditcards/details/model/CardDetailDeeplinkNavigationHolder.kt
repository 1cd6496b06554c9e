/*
 * Maps each deeplink target on a card detail screen to the navigation model or dependency provider
 * that target needs, built from one card object plus optional suppliers. Each override of
 * DeeplinkNavigationHolder reads the suppliers only when it is called, so the values reflect state
 * at navigation time rather than at construction. Where a model needs a request code, it is looked
 * up from integer resources through ResourceHelperImpl at that moment.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.hub.enums.InstitutionType
import com.mirabex.parakod.R
import com.mirabex.parakod.businessVirtualCard.cardSelection.flows.BusinessVirtualCardItem
import com.mirabex.parakod.businessVirtualCard.provider.BusinessVirtualCardOperationsNavigationProvider
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationHolder
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.views.virtualcard.provider.VirtualCardOperationNavigationDependencyProvider
import com.mirabex.parakod.walletObjects.CreateVirtualCardResponse
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * Every supplier is nullable and called through ?.invoke(), so leaving one out passes null to the
 * model that uses it instead of failing; cardObj may also be null and is forwarded unchecked.
 */
class CardDetailDeeplinkNavigationHolder(
	val cardObj: CreditCardObj?,
	val displayEk97 : (() -> Boolean?)? = null,
	val displayYBandEk2 : (() -> Boolean?)? = null,
	val ybApprove :  (() -> Boolean?)? = null,
	val virtualCard: (() -> CreateVirtualCardResponse.VirtualCardItemBean?)? = null,
	val businessVirtualCard: (() -> BusinessVirtualCardItem?)? = null,
    val currency: (() -> String?)? = null
) : DeeplinkNavigationHolder() {
	/**
	 * These flags go through orFalse(). cashAdvanceProvider passes the same three results
	 * raw and nullable, so keep each as its model expects.
	 */
	override fun allTransactionsProvider(): TransactionsMenuNavigationModel =
		TransactionsMenuNavigationModel(
			cardObj,
			displayEk97?.invoke().orFalse(),
			displayYBandEk2?.invoke().orFalse(),
			ybApprove?.invoke().orFalse()
		)
	/**
	 * Installment and postponement cancellation share one model and differ by institution type
	 * string, HOT here and HOE below; only the postponement one adds a request code, so this call
	 * uses the two-argument form.
	 */
	override fun bankStatementInstallmentCancellationProvider(): BankStatementCancellationNavigationModel =
		BankStatementCancellationNavigationModel(
			cardObj,
			InstitutionType.HOT.value.toString(),
		)
	override fun bankStatementInstallmentProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	override fun bankStatementPostponementCancellationProvider(): BankStatementCancellationNavigationModel =
		BankStatementCancellationNavigationModel(
			cardObj,
			InstitutionType.HOE.value.toString(),
			ResourceHelperImpl.getInteger(R.integer.BANK_STATEMENT_POSTPONEMENT_CANCELLATION_REQUEST_CODE)
		)
	override fun bankStatementPostponementProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	override fun bankStatementProvider(): BankStatementsDeeplinkNavigationModel =
		BankStatementsDeeplinkNavigationModel(
            cardObj,
            currency?.invoke()
        )
	/**
	 * The string literal is the only thing that sets this apart from the other
	 * CardTransactionsDeeplinkNavigationModel providers; it is passed verbatim, so it must stay in
	 * step with whatever reads it.
	 */
	override fun businessCreditCardInstallmentsProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"INSTALLMENT"
		)
	override fun businessCreditCardTransactionsProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"BUSINESS_TRANSACTIONS"
		)
	/**
	 * Unlike cardSpendingsProvider, which uses the one-argument form, this supplies a string
	 * resource id alongside the card.
	 */
	override fun businessDebitCardSpendingsProvider(): DebitSpendingsNavigationModel =
		DebitSpendingsNavigationModel(
			cardObj,
			R.string.transactions_business_card_current_transactions
		)
	/**
	 * The limit-transactions, auto-limit and limit providers for business virtual cards all go
	 * through this factory method with a freshly invoked businessVirtualCard; only
	 * setBusinessVirtualCardLimitProvider adds a request code. The result is nullable, so callers
	 * must handle a missing provider.
	 */
	override fun businessVirtualCardLimitTransactionsProvider(): BusinessVirtualCardOperationsNavigationProvider? =
		VirtualCardDependencyProviderFactory.getBusinessVirtualCardDependencyProvider(
			cardObj,
			businessVirtualCard?.invoke()
		)
	/**
	 * The integer operation value differs per interceptor provider: createVirtualCard passes 1,
	 * createBusinessVirtualCard 2 and this one 3; createBusinessVirtualCard is the one of the
	 * three that omits a request code.
	 */
	override fun cancelVirtualCardProvider(): CardOperationInterceptorNavigationModel =
		CardOperationInterceptorNavigationModel(
			cardObj,
			3,
			ResourceHelperImpl.getInteger(R.integer.CANCEL_VIRTUAL_CARD_REQUEST_CODE)
		)
	override fun cardDebtPaymentProvider(): CardDebtPaymentNavigationModel =
		CardDebtPaymentNavigationModel(
            cardObj,
            currency?.invoke()
		)
	override fun cardSettingsProvider(): CardSettingsDeeplinkNavigationModel =
		CardSettingsDeeplinkNavigationModel(cardObj)
	override fun cardSpendingsProvider(): DebitSpendingsNavigationModel =
		DebitSpendingsNavigationModel(cardObj)
	override fun cashAdvanceCancellationProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(
			cardObj,
			ResourceHelperImpl.getInteger(R.integer.CASH_ADVANCE_CANCELLATION_REQUEST_CODE)
		)
	override fun cashAdvanceInstallmentProvider(): CashAdvanceInstallmentDeeplinkNavigationModel =
		CashAdvanceInstallmentDeeplinkNavigationModel(cardObj)
	/**
	 * The suppliers are invoked again here, independently of allTransactionsProvider, so the two
	 * models may see different flag values if state changes between the calls.
	 */
	override fun cashAdvanceProvider(): CashAdvanceDeeplinkNavigationModel =
		CashAdvanceDeeplinkNavigationModel(
			cardObj,
			displayEk97?.invoke(),
			displayYBandEk2?.invoke(),
			ybApprove?.invoke()
		)
	override fun changeCardPinProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	override fun closeInstallmentProvider(): CloseInstallmentNavigationModel =
		CloseInstallmentNavigationModel(cardObj)
	override fun createBusinessVirtualCardProvider(): CardOperationInterceptorNavigationModel =
		CardOperationInterceptorNavigationModel(
			cardObj,
			2
		)
	override fun createVirtualCardProvider(): CardOperationInterceptorNavigationModel =
		CardOperationInterceptorNavigationModel(
			cardObj,
			1,
			ResourceHelperImpl.getInteger(R.integer.CREATE_VIRTUAL_CARD_REQUEST_CODE)
		)
	override fun debtPaymentCancellationProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(
			cardObj,
			ResourceHelperImpl.getInteger(R.integer.DEBT_PAYMENT_CANCELLATION_REQUEST_CODE)
		)
	override fun defineInstructionProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	override fun depositMoneyProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	/**
	 * Reuses the card settings model with an extra value of 2, whereas cardSettingsProvider passes
	 * only the card.
	 */
	override fun emergencyActionsProvider(): CardSettingsDeeplinkNavigationModel =
		CardSettingsDeeplinkNavigationModel(
			cardObj,
			2
		)
	/**
	 * Of the CardTransactionsDeeplinkNavigationModel providers, only this one also forwards the
	 * currency, which is null when no currency supplier was given.
	 */
	override fun foreignCurrencyTransactionsProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"FOREIGN_CURRENCY_TRANSACTIONS",
			currency?.invoke()
		)
	override fun imeceNoInterestTransactionsProvider(): ImeceTransactionsNavigationModel =
		ImeceTransactionsNavigationModel(cardObj)
	override fun loadMoneyProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	override fun maximileTransferProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(
			cardObj,
			ResourceHelperImpl.getInteger(R.integer.MAXI_MILE_TRANSFER)
		)
	override fun periodTransactionsInstallmentProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"TRANSACTION_INSTALLMENT"
		)
	override fun plusInstallmentProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"PLUS_INSTALLMENT"
		)
	override fun postponeTransactionProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(
			cardObj,
			"POSTPONE"
		)
	override fun qrMoneyRequestProvider(): QrRequestMoneyDeeplinkNavigationModel =
		QrRequestMoneyDeeplinkNavigationModel(cardObj)
	override fun setBusinessVirtualCardAutoLimitProvider(): BusinessVirtualCardOperationsNavigationProvider? =
		VirtualCardDependencyProviderFactory.getBusinessVirtualCardDependencyProvider(
			cardObj,
			businessVirtualCard?.invoke()
		)
	override fun setBusinessVirtualCardLimitProvider(): BusinessVirtualCardOperationsNavigationProvider? =
		VirtualCardDependencyProviderFactory.getBusinessVirtualCardDependencyProvider(
			cardObj,
			businessVirtualCard?.invoke(),
			ResourceHelperImpl.getInteger(R.integer.SET_BUSINESS_VIRTUAL_CARD_LIMIT_REQUEST_CODE)
		)
	/**
	 * Same factory call as virtualCardLimitTransactionsProvider, so both build their provider from
	 * the same card and virtual card values.
	 */
	override fun setVirtualCardAutoLimitProvider(): VirtualCardOperationNavigationDependencyProvider? =
		VirtualCardDependencyProviderFactory.getVirtualCardDependencyProvider(
			cardObj,
			virtualCard?.invoke()
		)
	/**
	 * Uses a separate factory method that takes only the virtual card, so cardObj plays no part
	 * here and a missing virtualCard supplier passes null.
	 */
	override fun setVirtualCardLimitProvider(): VirtualCardOperationNavigationDependencyProvider? =
		VirtualCardDependencyProviderFactory.getVirtualCardLimitTransferDependencyProvider(
			virtualCard?.invoke()
		)
	override fun showCancelInstructionProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
	/**
	 * Passes only the card, so no transaction type string is given and the model's one-argument
	 * form applies.
	 */
	override fun transactionsAndInstallmentsProvider(): CardTransactionsDeeplinkNavigationModel =
		CardTransactionsDeeplinkNavigationModel(cardObj)
	override fun virtualCardLimitTransactionsProvider(): VirtualCardOperationNavigationDependencyProvider? =
		VirtualCardDependencyProviderFactory.getVirtualCardDependencyProvider(
			cardObj,
			virtualCard?.invoke()
		)
	/**
	 * Like depositMoney, loadMoney and several others above, only the card is passed, with no
	 * request code.
	 */
	override fun withdawMoneyProvider(): CardObjectNavigationModel =
		CardObjectNavigationModel(cardObj)
}

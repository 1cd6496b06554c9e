/*
 * Bundles the card, an operation type code and a request code that stays null unless given, for
 * the interceptor activity's navigation dependency.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.facelift.creditcards.details.navigationinterceptors.FaceliftCardOperationInterceptorActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

data class CardOperationInterceptorNavigationModel(
    override val cardObj: CreditCardObj?,
    override val cardOperationType: Int,
    override val requestCode: Int? = null
) : FaceliftCardOperationInterceptorActivity.NavigationDependencyProvider

/*
 * Card detail navigation arguments made Parcelable so they can be put in an Intent or Bundle;
 * @Parcelize generates the parcel code, and all three flags default to false.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import android.os.Parcelable
import com.mirabex.parakod.facelift.creditcards.alltransactions.CardDetailNavigationDependencyProvider
import com.mirabex.parakod.walletObjects.CreditCardObj
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionsMenuNavigationModel(
    override val cardObj: CreditCardObj?,
    override val displayEk97: Boolean = false,
    override val displayYBandEk2: Boolean = false,
    override val ybApprove: Boolean = false,
) : CardDetailNavigationDependencyProvider, Parcelable

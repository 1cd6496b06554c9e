/*
 * Popup id that DgkViewModel passes with its DCVV2 and switch error popups.
 */
package com.mirabex.parakod.facelift.creditcards.details.dgk

import com.mirabex.parakod.R

val failurePopupId = R.id.CARD_DETAILS_DGK_FAILURE_POP_UP

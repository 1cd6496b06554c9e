/*
 * Bundle key under which the transactions screen's card is stored and read.
 */
@file:JvmName("FaceliftCardTransactionsActivityKt")

package com.mirabex.parakod.facelift.creditcards.cardtransactions

val cardKey = "creditCardObj"

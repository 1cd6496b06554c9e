package com.mirabex.hub.ui.istanbulKart

import java.io.Serializable

/** One row of an İstanbulkart's transaction list (IstanbulCardTransactionRes.TransactionList). */
class TransactionList : Serializable

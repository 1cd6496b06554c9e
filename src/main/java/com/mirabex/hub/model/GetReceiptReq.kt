/*
 * Serializable receipt request keyed by ReceiptId; EvuId and TrxDate may be null.
 */
package com.mirabex.hub.model

import java.io.Serializable

data class GetReceiptReq(var ReceiptId: String, var EvuId: String?, var TrxDate: String?) : Serializable

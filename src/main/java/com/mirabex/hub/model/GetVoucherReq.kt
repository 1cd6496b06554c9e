/*
 * Serializable voucher request; unlike the receipt request, all three fields are non-null.
 */
package com.mirabex.hub.model

import java.io.Serializable

data class GetVoucherReq(var Siid: String, var EvuId: String, var TrxDate: String) : Serializable

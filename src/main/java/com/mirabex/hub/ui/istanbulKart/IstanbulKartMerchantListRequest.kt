/*
 * Request body identifying the customer whose merchant list is wanted.
 */
package com.mirabex.hub.ui.istanbulKart

import com.mirabex.hub.anadolusigorta.base.BaseRequest

data class IstanbulKartMerchantListRequest(private var CustomerNumber: Long = 0): BaseRequest()

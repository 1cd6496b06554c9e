/*
 * Request body for the banner fetch, choosing banners by a numeric payment type.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class ASBannerReq(var PaymentType: Int) : BaseRequestObj()

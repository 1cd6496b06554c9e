/*
 * Holds a flow's URL, expected response class, optional request body and request tag; only
 * responseClass can be read from outside.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

class FlowArgs<ResType : BaseResponseObj, ReqType>(
        private val url : String,
        val responseClass : Class<ResType>,
        private val requestObj : ReqType? = null,
        private val requestTag : String = "tag"
)

/*
 * Carries FlowArgs, whose responseClass GenericFlowSendRequestListener reads to parse bodies.
 */
package com.mirabex.parakod.hgsOgsPayments.general.transactions.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

class GenericFlow<ResType : BaseResponseObj, ReqType>(val args : FlowArgs<ResType, ReqType>) {

}

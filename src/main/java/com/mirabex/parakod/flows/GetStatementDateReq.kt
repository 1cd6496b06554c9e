/*
 * Request body for the statement-date call, serialized to JSON by GetStatementDateFlow.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseRequestObj

data class GetStatementDateReq(val CardToken:String,val CardLevel:String,val ProductCode:String): BaseRequestObj(){
}

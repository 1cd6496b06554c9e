/*
 * Parsed success response of the statement-date call, holding its statement list.
 */
package com.mirabex.parakod.flows

import com.mirabex.parakod.walletObjects.BaseResponseObj

data class GetStatementDateRes(val stmtList: ArrayList<HKTDate>): BaseResponseObj(){
}
